/*
 * AsyncFunction that ignores its input, logs the start of the pause shutdown sequence and returns
 * the manager's stop sequence chained after pendingResult.
 */
package unnamed;

final class ShutdownSequenceFunction implements AsyncFunction {
    private final IncomingCallFlowManager manager;
    private final ListenableFuture pendingResult;

    public ShutdownSequenceFunction(IncomingCallFlowManager manager, ListenableFuture pendingResult) {
        this.manager = manager;
        this.pendingResult = pendingResult;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        IncomingCallFlowManager manager = this.manager;
        // pendingResult is fixed at construction; the value passed to apply plays no part in what
        // the stop sequence follows.
        ListenableFuture pendingResult = this.pendingResult;
        LogBuilder logger = (LogBuilder) IncomingCallFlowManager.LOG.atInfo();
        logger.X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$pause$16", 470, "IncomingCallFlowManager.java");
        logger.log("%d:pause():Starting shutdown sequence", manager.instanceId);
        return manager.performStopSequenceAfter(pendingResult);
    }
}
