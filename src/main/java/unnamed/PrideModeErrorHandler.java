/*
 * Stateless failure callback, shared as INSTANCE, that logs a failed toggle at severe level with
 * the throwable attached as cause. It neither rethrows nor shows anything.
 */
package unnamed;

final class PrideModeErrorHandler implements FailureCallback {
    static final FailureCallback INSTANCE = new PrideModeErrorHandler();

    private PrideModeErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logBuilder = MainActivityPeer.LOG.atSevere();
        logBuilder.withCause(th);
        logBuilder.withInjectedLogSite("com/android/dialer/main/impl/MainActivityPeer", "lambda$togglePrideMode$5", 582, "MainActivityPeer.java");
        logBuilder.log("toggle pride mode failed");
    }
}
