package unnamed;

/**
 * Final step of stop. It moves the manager to STOPPED with no state holder, logs the instance id
 * and returns null.
 */
final class StopFlowStep implements Function {
    private final IncomingCallFlowManager manager;

    public StopFlowStep(IncomingCallFlowManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object obj) {
        IncomingCallFlowManager manager = this.manager;
        manager.transitionState(CallFlowState2.STOPPED, (StateHolder) null, true);
        LogBuilder logger = (LogBuilder) IncomingCallFlowManager.LOG.atInfo();
        logger.X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$stop$12", 413, "IncomingCallFlowManager.java");
        logger.log("%d:stop():Incoming call flow stopped", manager.instanceId);
        return null;
    }
}
