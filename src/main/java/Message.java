/**
 * Immutable text typed by the user, queued on a Channel.
 */
final class Message {
	final String text;

	Message(String text) {
		this.text = text;
	}
}
