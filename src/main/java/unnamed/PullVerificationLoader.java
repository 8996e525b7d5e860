/*
 * An async step that runs once the push-timestamp and enabled futures are available. When a
 * timestamp is present and enabled is true, it logs and loads verification data for that timestamp
 * through the listener's recentVerificationLoader. Otherwise it returns an already-completed empty
 * Optional.
 */
package unnamed;

import java.util.Optional;

final class PullVerificationLoader implements AsyncCallable {
    private final IncomingCallEventCallScopeListener listener;
    private final ListenableFuture pushTimestamp;
    private final ListenableFuture isEnabled;

    public PullVerificationLoader(IncomingCallEventCallScopeListener listener, ListenableFuture pushTimestamp, ListenableFuture isEnabled) {
        this.listener = listener;
        this.pushTimestamp = pushTimestamp;
        this.isEnabled = isEnabled;
    }

    @Override
    public final ListenableFuture call() {
        IncomingCallEventCallScopeListener target = this.listener;
        ListenableFuture tsFuture = this.pushTimestamp;
        ListenableFuture enabledFuture = this.isEnabled;
        
        Optional timestamp = (Optional) Futures.getDone(tsFuture);
        boolean enabled = (Boolean) Futures.getDone(enabledFuture);
        
        if (!timestamp.isPresent() || !enabled) {
            return Futures.immediateFuture(Optional.empty());
        }
        
        LogBuilder logger = (LogBuilder) IncomingCallEventCallScopeListener.LOGGER.atInfo();
        logger.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/callscope/IncomingCallEventCallScopeListener", "", 90, "IncomingCallEventCallScopeListener.java");
        logger.log("load pull verfication response");
        
        // The loader's future, keyed by the unboxed timestamp, becomes the result of this step
        // unchanged.
        return target.recentVerificationLoader.apply((Long) timestamp.get());
    }
}
