/*
 * Function that ignores its input, forces the manager into PAUSED, logs the pause with the
 * manager's instance id and yields null, so a chain ending with it completes with null.
 */
package unnamed;

final class PauseCompleteStep implements Function {
    private final IncomingCallFlowManager manager;

    public PauseCompleteStep(IncomingCallFlowManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object obj) {
        IncomingCallFlowManager manager = this.manager;
        manager.forceState(CallFlowState2.PAUSED);
        LogBuilder logger = (LogBuilder) IncomingCallFlowManager.LOG.atInfo();
        logger.X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$pause$17", 477, "IncomingCallFlowManager.java");
        logger.log("%d:pause():Incoming call flow paused", manager.instanceId);
        return null;
    }
}
