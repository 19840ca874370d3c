import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps one byte array per named RMS store as record 1; both methods close the store in finally,
 * even when the read or write throws.
 */
final class DataStore {
	// Throws when no store of that name exists yet
	static byte[] load(String name) throws RecordStoreException {
		final RecordStore store = RecordStore.openRecordStore(name, false);
		try {
			return store.getRecord(1);
		} finally {
			store.closeRecordStore();
		}
	}

	static void store(String name, byte[] data) throws RecordStoreException {
		final RecordStore store = RecordStore.openRecordStore(name, true);
		try {
			// A new store's first addRecord gets ID 1, which is the record load() reads.
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
		} finally {
			store.closeRecordStore();
		}
	}
}
