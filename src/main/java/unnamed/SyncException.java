/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class SyncException extends Exception {

    public
    SyncException(String message) {
        super(message); } }
