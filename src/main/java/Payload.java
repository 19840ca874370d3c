/**
 * Interface with no methods.
 */
public interface Payload {
}
