/*
 * Future callback that only logs the result of posting a rejected missed call notification: a
 * warning with the cause on failure, an info line on success.
 */
package unnamed;

final class RejectedMissedCallNotifier implements FutureCallback {
    public RejectedMissedCallNotifier() {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogBuilder logBuilder = (LogBuilder) RevelioImpl.LOGGER.atWarning();
        logBuilder.withCause(throwable);
        logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioImpl$1", "onFailure", 165, "RevelioImpl.java");
        logBuilder.log("Failed to post revelio rejected missed call notification");
    }

    @Override
    public final void onSuccess(Object o) {
        // The Void result carries no data, so success is recorded only as a log line.
        Void result = (Void) o;
        LogBuilder logBuilder = (LogBuilder) RevelioImpl.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioImpl$1", "onSuccess", 160, "RevelioImpl.java");
        logBuilder.log("posted a revelio rejected missed call notification");
    }
}
