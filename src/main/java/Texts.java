/**
 * User-facing strings in static fields; ProgramTest compares the canvas status against them by
 * identity.
 */
final class Texts {
	static String confirmLabel = "OK";
	static String backLabel = "Back";
	static String title = "number";
	static String hint = "Press a key to enter a number";
	static String smsText = "Hello from Program";
	static String sent = "Sent";
	static String failed = "Failed";
}
