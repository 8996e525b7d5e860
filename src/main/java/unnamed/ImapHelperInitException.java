/*
 * A checked exception that wraps the cause of a failed ImapHelper setup under a fixed message.
 */
package unnamed;

public final class ImapHelperInitException extends Exception {
    public ImapHelperInitException(Throwable th) {
        super("cannot initialize ImapHelper:", th);
    }
}
