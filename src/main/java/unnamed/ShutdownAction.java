package unnamed;

/**
 * Mutes the downlink immediately when the chain reaches this step.
 */
final class ShutdownAction implements sqb {

  private final ForkedIncomingCallFlowManager flow;

  public ShutdownAction(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final sss a() {
    return flow.setDownlinkMuteNow(true);
  }
}
