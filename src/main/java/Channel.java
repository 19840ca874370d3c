import java.util.Vector;

/**
 * Holds a message queue and its handler; dispatch() needs attach() called first, and MainMidlet
 * and Worker set the running and enabled flags.
 */
final class Channel {
	boolean running = true, enabled = true;
	private Vector queue = new Vector();
	private Handler handler;

	static void attach(Channel channel, Handler handler) {
		channel.handler = handler;
	}

	static Vector queue(Channel channel) {
		return channel.queue;
	}

	static void dispatch(Channel channel, Message message) {
		channel.handler.handle(message);
	}
}
