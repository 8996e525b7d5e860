/*
 * Async step run with a CallAvatarException. Under the flow's state lock it marks the flow
 * STOPPING, then runs the flow's stop sequence. After that it hands off to FinishStopCallback,
 * which forces STOPPED and rethrows the same exception.
 */
package unnamed;

final class BeginStopCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;

  public BeginStopCallback(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    ForkedIncomingCallFlowManager flow = this.flow;
    CallAvatarException e = (CallAvatarException) input;
    CallFlowState stopping = CallFlowState.STOPPING;

    synchronized (flow.stateLock) {
      flow.state = stopping;
    }
    return FutureTransforms.transformAsync(
        flow.performStopSequence(),
        Callables.wrapAsyncFunction(new FinishStopCallback(flow, e)),
        flow.executor);
  }
}
