/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public final class CallRecordingException extends RuntimeException {
    public CallRecordingException(String message) {
        super(message);
    }
}
