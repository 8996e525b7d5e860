package unnamed;

/**
 * Final step of stop. It moves the manager to STOPPED with a null Throwable, logs the instance id
 * and returns null.
 */
final class StopFlowStep implements rvx {
    private final IncomingCallFlowManager manager;

    public StopFlowStep(IncomingCallFlowManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object a(Object obj) {
        IncomingCallFlowManager manager = this.manager;
        manager.transitionState(CallFlowState2.STOPPED, (Throwable) null, true);
        sgq logger = (sgq) IncomingCallFlowManager.LOG.d();
        logger.X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$stop$12", 413, "IncomingCallFlowManager.java");
        logger.z("%d:stop():Incoming call flow stopped", manager.instanceId);
        return null;
    }
}
