/*
 * Handles a CallAvatarException by setting the state to STOPPING under stateLock and running
 * performStopSequence3. StopCompleteFunction then runs on the manager's executor, marks the state
 * STOPPED and rethrows that same exception.
 */
package unnamed;

final class StopOnFailureFunction implements AsyncFunction {
    private final IncomingCallFlowManager manager;

    public StopOnFailureFunction(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        CallAvatarException callAvatarException = (CallAvatarException) obj;
        CallFlowState2 callFlowState2 = CallFlowState2.STOPPING;
        synchronized (incomingCallFlowManager.stateLock) {
            // The state is assigned directly under stateLock rather than through forceState.
            incomingCallFlowManager.state = callFlowState2;
        }
        return FutureChains.transformAsync(incomingCallFlowManager.performStopSequence3(), new StopCompleteFunction(incomingCallFlowManager, callAvatarException), incomingCallFlowManager.executor);
    }
}
