/*
 * Runs after both input futures have succeeded and either stops or starts the save. A missing
 * creation time or phone account handle logs a warning and yields a completed null future.
 * Otherwise the account's features are fetched, turned into flags by CallingNetworksFlagsFn with
 * an LteCallTracker, and saved at the call's creation time.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.Optional;

final class CallingNetworksInsertion implements AsyncCallable {
    private final CallingNetworksInserter inserter;
    private final ListenableFuture creationTimeFuture;
    private final ListenableFuture handleFuture;

    public CallingNetworksInsertion(CallingNetworksInserter inserter, ListenableFuture creationTimeFuture, ListenableFuture handleFuture) {
        this.inserter = inserter;
        this.creationTimeFuture = creationTimeFuture;
        this.handleFuture = handleFuture;
    }

    @Override
    public final ListenableFuture call() {
        CallingNetworksInserter inserterRef = this.inserter;
        ListenableFuture creationTimeFuiture = this.creationTimeFuture;
        ListenableFuture handleFuture = this.handleFuture;
        // getDone throws if a future is not done or has failed, so this callable must run only
        // after both have succeeded, as CallingNetworksInserter arranges.
        Optional creationTime = (Optional) Futures.getDone(creationTimeFuiture);
        Optional phoneAccountHandle = (Optional) Futures.getDone(handleFuture);
        // Creation time is checked first, so when both values are missing only its warning is
        // logged.
        if (!creationTime.isPresent()) {
            LogBuilder logBuilder = (LogBuilder) CallingNetworksDataController.LOGGER.atWarning();
            logBuilder.X("", "", 62, "CallingNetworksDataController.java");
            logBuilder.q("call creation time is not available");
            return ImmediateFuture.NULL;
        } else if (!phoneAccountHandle.isPresent()) {
            LogBuilder logBuilder = (LogBuilder) CallingNetworksDataController.LOGGER.atWarning();
            logBuilder.X("", "", 66, "CallingNetworksDataController.java");
            logBuilder.q("PhoneAccountHandle is not available");
            return ImmediateFuture.NULL;
        } else {
            CallingNetworksImpl callingNetworksImpl = inserterRef.controller.networkHelper;
            PhoneAccountHandle phoneAccountHandle2 = (PhoneAccountHandle) phoneAccountHandle.get();
            long longValue = ((Long) creationTime.get()).longValue();
            LteCallTracker lteCallTracker = (LteCallTracker) inserterRef.controller.sourceProvider.a();
            // Flag mapping runs on the helper's executor, and the save step runs directly on
            // whichever thread completed the mapping.
            return FutureTransforms.transformAsync(TracedFuture.from(callingNetworksImpl.getFeaturesAsync(phoneAccountHandle2)).transform(new CallingNetworksFlagsFn(lteCallTracker), callingNetworksImpl.executor), new SaveCallingNetworksAtTimeFn(callingNetworksImpl, longValue), DirectExecutor.INSTANCE);
        }
    }
}
