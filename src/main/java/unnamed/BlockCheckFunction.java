/*
 * Continuation that runs with an Optional block-check result for an incoming telecom call. If the
 * presenter is torn down, it logs and yields empty; otherwise it cancels the pending timeout
 * runnable, unless the shared timedOut flag shows that the timeout already fired. A present result
 * means the number is blocked, so the call is rejected, a count is logged, and, when a context
 * exists, a BlockedNumberContentObserver watches the call log with its own 5000 ms timeout. An
 * absent result with no timeout marks the tracker ready and yields the call; every other path
 * yields Optional.empty().
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.provider.CallLog;
import android.telecom.Call;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

final class BlockCheckFunction implements Function {
    private final InCallPresenter presenter;
    /**
     * Shared with the timeout path and true once the timeout has fired; it decides whether this
     * function still hands the call on.
     */
    private final AtomicBoolean timedOut;
    private final Handler handler;
    private final Runnable timeoutRunnable;
    private final CallAddedTracker callRecord;
    private final Call call;
    private final String number;
    private final long timeMillis;

    public BlockCheckFunction(InCallPresenter inCallPresenter, AtomicBoolean atomicBoolean, Handler handler, Runnable runnable, CallAddedTracker callRecord, Call call, String str, long j) {
        this.presenter = inCallPresenter;
        this.timedOut = atomicBoolean;
        this.handler = handler;
        this.timeoutRunnable = runnable;
        this.callRecord = callRecord;
        this.call = call;
        this.number = str;
        this.timeMillis = j;
    }

    @Override
    public final Object apply(Object obj) {
        InCallPresenter inCallPresenter = this.presenter;
        AtomicBoolean atomicBoolean = this.timedOut;
        Handler handler = this.handler;
        Runnable runnable = this.timeoutRunnable;
        CallAddedTracker callRecord = this.callRecord;
        Call call = this.call;
        String str = this.number;
        long j = this.timeMillis;
        Optional optional = (Optional) obj;
        if (inCallPresenter.isTornDown()) {
            LogBuilder logBuilder = (LogBuilder) InCallPresenter.logger.atInfo();
            logBuilder.withLogSite("com/android/incallui/InCallPresenter", "lambda$maybeBlockCall$3", 834, "InCallPresenter.java");
            logBuilder.log("torn down, not adding call");
        } else {
            // Stops the timeout from firing after this result has arrived, unless it has already
            // fired.
            if (!atomicBoolean.get()) {
                handler.removeCallbacks(runnable);
            }
            if (optional.isPresent()) {
                LogBuilder logBuilder2 = (LogBuilder) InCallPresenter.logger.atInfo();
                logBuilder2.withLogSite("com/android/incallui/InCallPresenter", "lambda$maybeBlockCall$3", 848, "InCallPresenter.java");
                logBuilder2.log("Rejecting incoming call from blocked number");
                call.reject(false, null);
                CallComponent3.get((Context) inCallPresenter.context.orElse(null)).getEventLogger().logCount(16);
                if (inCallPresenter.context.isPresent()) {
                    BlockedNumberContentObserver observer = new BlockedNumberContentObserver((Context) inCallPresenter.context.get(), handler, str, j);
                    LogBuilder logBuilder3 = (LogBuilder) BlockedNumberContentObserver.logger.atInfo();
                    logBuilder3.withLogSite("com/android/incallui/legacyblocking/BlockedNumberContentObserver", "register", 95, "BlockedNumberContentObserver.java");
                    logBuilder3.log("register");
                    // The observer is registered only when both call log read and write
                    // permissions are held; otherwise a warning is logged and neither the observer
                    // nor its timeout is set up.
                    if (!PermissionUtil.hasCallLogReadPermissions(observer.context) || !PermissionUtil.hasWriteCallLogPermission(observer.context)) {
                        LogBuilder logBuilder4 = (LogBuilder) BlockedNumberContentObserver.logger.atWarning();
                        logBuilder4.withLogSite("com/android/incallui/legacyblocking/BlockedNumberContentObserver", "register", 103, "BlockedNumberContentObserver.java");
                        logBuilder4.log("no call log read/write permissions.");
                    } else {
                        // Watches CallLog.CONTENT_URI, including descendant URIs, then posts the
                        // observer's own timeout runnable to run 5000 ms later.
                        observer.context.getContentResolver().registerContentObserver(CallLog.CONTENT_URI, true, observer);
                        observer.handler.postDelayed(observer.timeoutRunnable, 5000L);
                    }
                }
            } else if (!atomicBoolean.get()) {
                callRecord.markReady();
                return Optional.of(call);
            }
        }
        return Optional.empty();
    }
}
