import java.util.Vector;

/**
 * Starts a MessageDispatcher thread for each channel and remembers it; stopAll() clears every
 * running flag and forgets the channels.
 */
final class Worker {
	private static Vector channels = new Vector();

	static void start(Channel channel) {
		channels.addElement(channel);
		new Thread(new MessageDispatcher(channel)).start();
	}

	static void stopAll() {
		for (int i = 0; i < channels.size(); i++) {
			((Channel) channels.elementAt(i)).running = false;
		}
		channels.removeAllElements();
	}
}
