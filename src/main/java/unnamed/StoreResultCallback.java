/*
 * Logs the outcome of storing a spam result, with failures at severe level and the cause attached,
 * and success at debug level. It holds no state and records no events.
 */
package unnamed;

final class StoreResultCallback implements FutureCallback<Void> {
    public StoreResultCallback() {
    }

    @Override
    public void onFailure(Throwable t) {
        LogBuilder logBuilder = (LogBuilder) GcoreSpam.logger.atSevere();
        logBuilder.withCause(t);
        logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam$2", "onFailure", 477, "GcoreSpam.java");
        logBuilder.log("failed to store GCore spam result");
    }

    @Override
    public void onSuccess(Void v) {
        LogBuilder logBuilder = (LogBuilder) GcoreSpam.logger.atDebug();
        logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam$2", "onSuccess", 472, "GcoreSpam.java");
        logBuilder.log("successfully stored GCore spam result");
    }
}
