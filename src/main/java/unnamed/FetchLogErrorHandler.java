/*
 * Stateless failure callback, shared as INSTANCE, that logs a failed log fetch at severe level
 * with the throwable attached as cause. The failure is only logged and never rethrown.
 */
package unnamed;

public final class FetchLogErrorHandler implements FailureCallback {
    public static final FailureCallback INSTANCE = new FetchLogErrorHandler();

    private FetchLogErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logBuilder = MainActivityPeer.LOG.atSevere();
        logBuilder.withCause(th);
        logBuilder.withInjectedLogSite("com/android/dialer/main/impl/MainActivityPeer", "lambda$onSendFeedbackClicked$3", 546, "MainActivityPeer.java");
        logBuilder.log("fetch log failed");
    }
}
