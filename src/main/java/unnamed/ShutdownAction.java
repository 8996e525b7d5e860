/*
 * Task that requests an immediate downlink mute on the flow and returns that future.
 */
package unnamed;

final class ShutdownAction implements AsyncCallable {

  private final ForkedIncomingCallFlowManager flow;

  public ShutdownAction(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final ListenableFuture call() {
    return flow.setDownlinkMuteNow(true);
  }
}
