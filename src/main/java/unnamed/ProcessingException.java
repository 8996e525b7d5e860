/*
 * Checked exception carrying only a message, passed unchanged to Exception.
 */
package unnamed;

public final class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }
}
