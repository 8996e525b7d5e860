package unnamed;

/**
 * Pause step that starts the stop sequence only after pendingResult. The value passed in is
 * ignored.
 */
final class ShutdownSequenceFunction implements sqc {
    private final IncomingCallFlowManager manager;
    private final sss pendingResult;

    public ShutdownSequenceFunction(IncomingCallFlowManager manager, sss pendingResult) {
        this.manager = manager;
        this.pendingResult = pendingResult;
    }

    @Override
    public final sss a(Object obj) {
        IncomingCallFlowManager manager = this.manager;
        sss pendingResult = this.pendingResult;
        sgq logger = (sgq) IncomingCallFlowManager.LOG.d();
        logger.X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$pause$16", 470, "IncomingCallFlowManager.java");
        logger.z("%d:pause():Starting shutdown sequence", manager.instanceId);
        // performStopSequenceAfter receives pendingResult itself, not the input value of this
        // step.
        return manager.performStopSequenceAfter(pendingResult);
    }
}
