// Stands in for the phone's SMS service (JSR-120), which no registry serves.
package javax.wireless.messaging;

/**
 * Lacks JSR-120's getAddress and getTimestamp.
 */
public interface Message {
	void setAddress(String address);
}
