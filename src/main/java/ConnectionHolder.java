/**
 * Session's connection plus its open and pending-close flags.
 */
final class ConnectionHolder {
	Object connection;
	boolean closing;
	boolean active;
}
