package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Flips the shared flag only when preparation succeeds; a failure is logged and leaves the flag
 * unchanged.
 */
final class FileDownloadCallback implements sry {
    private final AtomicBoolean done;
    private final String textName;

    public FileDownloadCallback(AtomicBoolean done, String textName) {
        this.done = done;
        this.textName = textName;
    }

    @Override
    public final void a(Throwable throwable) {
        LogStatement logStatement = (LogStatement) ActionTextDownloader.LOGGER.atWarning();
        logStatement.withCause(throwable);
        logStatement.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader$FileDownloadFutureCallback", "onFailure", 349, "ActionTextDownloader.java");
        logStatement.logFormat("%s preparation failed", this.textName);
    }

    @Override
    public final void b(Object obj) {
        LogStatement logStatement = (LogStatement) ActionTextDownloader.LOGGER.atFine();
        logStatement.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader$FileDownloadFutureCallback", "onSuccess", 343, "ActionTextDownloader.java");
        logStatement.logFormat("%s preparation complete", this.textName);
        // compareAndSet makes repeated successes harmless; once true, nothing here sets it back.
        this.done.compareAndSet(false, true);
    }
}
