/*
 * Checked exception made from either a message or an underlying cause.
 */
package unnamed;

public final class CallAvatarException extends Exception {
    public CallAvatarException(String message) {
        super(message);
    }

    public CallAvatarException(Throwable cause) {
        super(cause);
    }
}
