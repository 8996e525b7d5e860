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
        Optional creationTime = (Optional) Futures3.t(creationTimeFuiture);
        Optional phoneAccountHandle = (Optional) Futures3.t(handleFuture);
        if (!creationTime.isPresent()) {
            LogBuilder logBuilder = (LogBuilder) CallingNetworksDataController.LOGGER.c();
            logBuilder.X("", "", 62, "CallingNetworksDataController.java");
            logBuilder.q("call creation time is not available");
            return ImmediateFuture.a;
        } else if (!phoneAccountHandle.isPresent()) {
            LogBuilder logBuilder = (LogBuilder) CallingNetworksDataController.LOGGER.c();
            logBuilder.X("", "", 66, "CallingNetworksDataController.java");
            logBuilder.q("PhoneAccountHandle is not available");
            return ImmediateFuture.a;
        } else {
            CallingNetworksImpl callingNetworksImpl = inserterRef.controller.networkHelper;
            PhoneAccountHandle phoneAccountHandle2 = (PhoneAccountHandle) phoneAccountHandle.get();
            long longValue = ((Long) creationTime.get()).longValue();
            LteCallTracker lteCallTracker = (LteCallTracker) inserterRef.controller.sourceProvider.a();
            return Futures2.c(ChainedFuture.b(callingNetworksImpl.loadForAccount(phoneAccountHandle2)).g(new CallingNetworksFlagsFn(lteCallTracker), callingNetworksImpl.executor), new SaveCallingNetworksAtTimeFn(callingNetworksImpl, longValue), DirectExecutor.INSTANCE);
        }
    }
}
