// Stands in for the phone's SMS service (JSR-120), which no registry serves.
package javax.wireless.messaging;

import java.io.IOException;

/**
 * Lacks JSR-120's receive and listener methods.
 */
public interface MessageConnection extends javax.microedition.io.Connection {
	Message newMessage(String type);

	void send(Message message) throws IOException;
}
