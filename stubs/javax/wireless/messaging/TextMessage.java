// Stands in for the phone's SMS service (JSR-120), which no registry serves.
package javax.wireless.messaging;

/**
 * Lacks JSR-120's getPayloadText.
 */
public interface TextMessage extends Message {
	void setPayloadText(String text);
}
