/*
 * Checked exception for a failed delete, optionally wrapping the underlying cause.
 */
package unnamed;

public final class DeleteFailedException extends Exception {
    public DeleteFailedException() {
        super("a delete has failed");
    }

    public DeleteFailedException(Throwable cause) {
        super(cause);
    }
}
