// Stands in for the phone's SMS service (JSR-120), which no registry serves: MicroEmulator's
// Connector opens sms:// addresses here. A sent message is printed and kept in sent;
// opened counts the connections not yet closed.
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Vector;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;
import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {
	public static Vector sent = new Vector();
	public static int opened;

	public javax.microedition.io.Connection open(String name) {
		opened++;
		return new Connection();
	}

	/**
	 * Ignores the type and always returns a text message, unlike JSR-120, which honours the type
	 * and rejects unknown ones.
	 */
	public Message newMessage(String type) {
		return new Text();
	}

	public void send(Message message) throws IOException {
		Text text = (Text) message;
		if (text.address.length() <= "sms://".length()) {
			throw new IOException("No number in " + text.address);
		}
		String line = "SMS to " + text.address + ": " + text.payload;
		System.out.println(line);
		sent.addElement(line);
	}

	public void close() {
		opened--;
	}

	static final class Text implements TextMessage {
		String address, payload;

		public void setAddress(String address) {
			this.address = address;
		}

		public void setPayloadText(String text) {
			payload = text;
		}
	}
}
