/*
 * Checked exception that carries only a message and adds no fields of its own.
 */
package unnamed;

public final class VerificationException extends Exception {
    public VerificationException(String message) {
        super(message);
    }
}
