/**
 * Sends an SMS to each message's number on its own thread.
 */
final class Handler {
	void handle(Message message) {
		new Thread(new SmsSender("sms://" + message.text, Texts.smsText, message.text,
				new SmsResult(Texts.sent, message.text), new SmsResult(Texts.failed, null))).start();
	}
}
