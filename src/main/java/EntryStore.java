/*
 * Keeps a list of distinct strings, loaded once via DataStore under "V6PKS" when the class
 * initializes and rewritten in full after each change. The stored form is an int count followed by
 * that many UTF strings.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class EntryStore {

	private static EntryVector entries;

	static {
		entries = new EntryVector();
		entries.removeAllElements();
		// If loading fails, the error is printed and the list keeps whatever entries were read
		// before the failure.
		try {
			final byte[] data = DataStore.load("V6PKS");
			final ByteArrayInputStream bais = new ByteArrayInputStream(data);
			final DataInputStream dis = new DataInputStream(bais);
			final int size = dis.readInt();
			for (int i = 0; i < size; i++) {
				final String s = dis.readUTF();
				entries.addElement(s);
			}
			dis.close();
			bais.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Write failures are only printed, so memory and storage can then differ.
	 */
	private static void save() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		final DataOutputStream dos = new DataOutputStream(baos);
		try {
			dos.writeInt(entries.size());
			for(int i = 0; i < entries.size(); i++) {
				dos.writeUTF((String) entries.elementAt(i));
			}
			dos.flush();
			baos.flush();
			DataStore.store("V6PKS", baos.toByteArray());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static EntryVector listItems() {
		final EntryVector v = new EntryVector();
		// Labels are index, dot, space, entry, such as "0. abc" for the first.
		for(int i = 0; i < entries.size(); i++)
			v.addElement(new StringBuffer().append(i).append(". ").append(entries.elementAt(i)).toString());
		return v;
	}

	public static void add(final String entry) {
		// Duplicates are ignored without saving.
		if (!entries.contains(entry)) {
			entries.addElement(entry);
			save();
		}
	}

	public static void remove(final String user) {
		if (entries.contains(user)) {
			entries.removeElement(user);
			save();
		}
	}

	/**
	 * Saves even when already empty.
	 */
	public static void clear() {
		entries.removeAllElements();
		save();
	}

	public static boolean contains(final String s) {
		return entries.contains(s);
	}
}
