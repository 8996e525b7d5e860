package unnamed;

/**
 * Final step of stop. It ignores its input, sets STOPPED through transitionState, logs and returns
 * null.
 */
final class StopFlowCallback implements rvx {

  private final ForkedIncomingCallFlowManager flow;

  public StopFlowCallback(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final Object a(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;

    forkedIncomingCallFlowManager.transitionState(CallFlowState.STOPPED, null, true);
    sgq logBuilder2 = (sgq) ForkedIncomingCallFlowManager.logger.d();
    logBuilder2.X(
        "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
        "lambda$stop$12",
        423,
        "ForkedIncomingCallFlowManager.java");
    logBuilder2.z("%d:stop():Incoming call flow stopped", forkedIncomingCallFlowManager.instanceId);

    return null;
  }
}
