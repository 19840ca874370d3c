/**
 * Outcome of one SMS send: it stores the entry when there is one, then sets the canvas status and
 * asks for a repaint.
 */
final class SmsResult implements SmsCallback {
	private final String status;
	// Stored when the message was sent; null when there is nothing to store
	private final String entry;

	SmsResult(String status, String entry) {
		this.status = status;
		this.entry = entry;
	}

	public void onResult() {
		if (entry != null) {
			EntryStore.add(entry);
		}
		MainMidlet.canvas.status = status;
		MainMidlet.canvas.repaint();
	}
}
