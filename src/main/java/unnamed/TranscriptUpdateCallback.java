/*
 * Callback for the transcript database update future. A failure is logged as a warning, and
 * success needs no action.
 */
package unnamed;

final class TranscriptUpdateCallback implements FutureCallback {
    public TranscriptUpdateCallback() {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Only the message is logged, and the throwable is not attached to the log entry.
        LogBuilder logBuilder = (LogBuilder) RevelioImpl.LOGGER.atWarning();
        logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioImpl$2", "onFailure", 198, "RevelioImpl.java");
        logBuilder.log("Failed to update transcript DB");
    }

    @Override
    public final void onSuccess(Object o) {
        Void result = (Void) o;
    }
}
