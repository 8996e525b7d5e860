/*
 * After the stop sequence finishes, forces the state to STOPPED and rethrows the stored failure,
 * so the chain still ends with the original CallAvatarException.
 */
package unnamed;

final class StopCompleteFunction implements AsyncFunction {
    private final CallAvatarException failure;
    private final IncomingCallFlowManager manager;

    public StopCompleteFunction(IncomingCallFlowManager incomingCallFlowManager, CallAvatarException callAvatarException) {
        this.manager = incomingCallFlowManager;
        this.failure = callAvatarException;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws CallAvatarException {
        this.manager.forceState(CallFlowState2.STOPPED);
        throw this.failure;
    }
}
