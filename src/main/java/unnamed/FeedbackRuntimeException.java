/*
 * Unchecked exception that carries a message and a wrapped cause.
 */
package unnamed;

public final class FeedbackRuntimeException extends RuntimeException {
    public FeedbackRuntimeException(String message, Exception cause) {
        super(message, cause);
    }
}
