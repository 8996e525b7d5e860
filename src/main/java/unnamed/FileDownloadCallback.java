/*
 * Handles the outcome of one text group's preparation. A failure logs a warning with the cause and
 * the group name and leaves the flag alone, while success logs and sets the shared flag. Because
 * of compareAndSet(false, true), a repeat success changes nothing, and no path here sets the flag
 * back to false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

final class FileDownloadCallback implements FutureCallback {
    private final AtomicBoolean done;
    private final String textName;

    public FileDownloadCallback(AtomicBoolean done, String textName) {
        this.done = done;
        this.textName = textName;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogBuilder logStatement = (LogBuilder) ActionTextDownloader.LOGGER.atWarning();
        logStatement.withCause(throwable);
        logStatement.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader$FileDownloadFutureCallback", "onFailure", 349, "ActionTextDownloader.java");
        logStatement.log("%s preparation failed", this.textName);
    }

    @Override
    public final void onSuccess(Object obj) {
        LogBuilder logStatement = (LogBuilder) ActionTextDownloader.LOGGER.atDebug();
        logStatement.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader$FileDownloadFutureCallback", "onSuccess", 343, "ActionTextDownloader.java");
        logStatement.log("%s preparation complete", this.textName);
        this.done.compareAndSet(false, true);
    }
}
