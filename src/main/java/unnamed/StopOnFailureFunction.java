package unnamed;

final class StopOnFailureFunction implements sqc {
    private final IncomingCallFlowManager manager;

    public StopOnFailureFunction(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final sss a(Object obj) {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        CallAvatarException callAvatarException = (CallAvatarException) obj;
        // On failure, moves to STOPPING under stateLock and runs the stop sequence. It then hands
        // the original exception to StopCompleteFunction to rethrow.
        CallFlowState2 callFlowState2 = CallFlowState2.STOPPING;
        synchronized (incomingCallFlowManager.stateLock) {
            incomingCallFlowManager.state = callFlowState2;
        }
        return sps.f(incomingCallFlowManager.performStopSequence3(), new StopCompleteFunction(incomingCallFlowManager, callAvatarException), incomingCallFlowManager.executor);
    }
}
