/*
 * Sends one text SMS when run, typically on a separate thread, and reports the outcome through one
 * of two callbacks; the address string both opens the connection and addresses the message.
 */
import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

final class SmsSender implements Runnable {

	private final String recipient;
	private final String address;
	private final String payload;
	// Invoked after the message was sent
	private final SmsCallback notifier;
	// Invoked when sending failed
	private final SmsCallback errorHandler;

	/**
	 * Argument order differs from field order: address, payload, then recipient.
	 */
	SmsSender(
			final String address,
			final String payload,
			final String recipient,
			final SmsCallback notifier,
			final SmsCallback errorHandler
	) {
		this.address = address;
		this.payload = payload;
		this.recipient = recipient;
		this.notifier = notifier;
		this.errorHandler = errorHandler;
	}

	final public void run() {
		MessageConnection connection = null;
		try {
			connection = (MessageConnection) Connector.open(address);
			final TextMessage message = (TextMessage) connection.newMessage("text");
			message.setAddress(address);
			message.setPayloadText(payload);
			connection.send(message);
			// The recipient is used only in this log line.
			System.out.println("SMS data: " + payload + ", to: " + recipient);
			notifier.onResult();
		} catch (Exception e) {
			// Any exception lands here, including one thrown by the success callback.
			errorHandler.onResult();
		} finally {
			// Close errors are swallowed so they cannot replace the outcome already reported.
			try {
				if (connection != null) connection.close();
			} catch (Exception e) {
			}
		}
	}
}
