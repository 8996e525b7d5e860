/*
 * Deletes the spam-status rows for a batch of keys from the shared store and logs the number of
 * removed rows at debug level. It yields null as its Void result, so callers learn only of
 * completion or failure.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeleteSpamStatusCallable implements Callable<Void> {
    private final GcoreSpam spam;
    private final ImmutableList keys;

    public DeleteSpamStatusCallable(GcoreSpam spam, ImmutableList keys) {
        this.spam = spam;
        this.keys = keys;
    }

    @Override
    public Void call() {
        GcoreSpam spam = this.spam;
        ImmutableList keys = this.keys;
        // The store returns the deleted row count, which is used only for the log line.
        int delete = spam.store.delete(keys);
        LogBuilder logBuilder = (LogBuilder) GcoreSpam.logger.atDebug();
        logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam", "lambda$batchDeleteCallSpamStatus$1", 196, "GcoreSpam.java");
        logBuilder.log("deleted %d rows", delete);
        return null;
    }
}
