/*
 * Final step of the error stop path. It ignores its input, forces the flow to STOPPED, then throws
 * the stored exception so the error propagates out of this step.
 */
package unnamed;

final class FinishStopCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;
  private final CallAvatarException error;

  public FinishStopCallback(ForkedIncomingCallFlowManager flow, CallAvatarException source2) {
    this.flow = flow;
    this.error = source2;
  }

  @Override
  public final ListenableFuture apply(Object input) throws CallAvatarException {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;
    CallAvatarException callAvatarException = error;

    forkedIncomingCallFlowManager.forceState(CallFlowState.STOPPED);
    throw callAvatarException;
  }
}
