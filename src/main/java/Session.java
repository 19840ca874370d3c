import java.io.IOException;
import javax.microedition.io.Connector;

/**
 * Keeps at most one connection in connectionHolder. open() connects only when none is active and
 * cancels a pending close. close() starts the delayed ConnectionCloser thread at most once while a
 * close is pending.
 */
final class Session {
	static final ConnectionHolder connectionHolder = new ConnectionHolder();
	static boolean closed;

	static void open(String url) throws IOException {
		// Calls off a pending close
		connectionHolder.closing = false;
		if (!connectionHolder.active) {
			connectionHolder.connection = Connector.open(url);
			connectionHolder.active = true;
			closed = false;
		}
	}

	// The connection is closed 20 seconds later unless open() comes first
	static void close() {
		if (connectionHolder.active && !connectionHolder.closing) {
			connectionHolder.closing = true;
			new Thread(new ConnectionCloser()).start();
		}
	}
}
