/*
 * Failure callback for data loading that treats cancellation as routine. A CancellationException
 * is logged at info level and ignored, while any other throwable is wrapped in an AssertionError
 * and thrown.
 */
package unnamed;

import java.util.concurrent.CancellationException;

final class CancellationTolerantErrorHandler implements FailureCallback {

    static final FailureCallback INSTANCE = new CancellationTolerantErrorHandler();

    private CancellationTolerantErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger5 logger = CallLogFragmentPeer.LOGGER;
        if (th instanceof CancellationException) {
            LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer", "lambda$refreshUi$2", 909, "NewCallLogFragmentPeer.java");
            logBuilder.log("data loading cancelled");
            return;
        }
        throw new AssertionError(th);
    }
}
