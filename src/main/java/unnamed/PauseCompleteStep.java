package unnamed;

/**
 * Last step of pause. It sets PAUSED through forceState rather than transitionState, then logs and
 * returns null.
 */
final class PauseCompleteStep implements rvx {
    private final IncomingCallFlowManager manager;

    public PauseCompleteStep(IncomingCallFlowManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object a(Object obj) {
        IncomingCallFlowManager manager = this.manager;
        manager.forceState(CallFlowState2.PAUSED);
        sgq logger = (sgq) IncomingCallFlowManager.LOG.d();
        logger.X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$pause$17", 477, "IncomingCallFlowManager.java");
        logger.z("%d:pause():Incoming call flow paused", manager.instanceId);
        return null;
    }
}
