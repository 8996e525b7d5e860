/*
 * Completion step of the normal stop path. It ignores its input, moves the flow to STOPPED through
 * transitionState with null and true as the other arguments, logs that the flow stopped, and
 * returns null.
 */
package unnamed;

final class StopFlowCallback implements Function {

  private final ForkedIncomingCallFlowManager flow;

  public StopFlowCallback(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final Object apply(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;

    forkedIncomingCallFlowManager.transitionState(CallFlowState.STOPPED, null, true);
    LogBuilder logBuilder2 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atInfo();
    logBuilder2.X(
        "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
        "lambda$stop$12",
        423,
        "ForkedIncomingCallFlowManager.java");
    logBuilder2.log("%d:stop():Incoming call flow stopped", forkedIncomingCallFlowManager.instanceId);

    return null;
  }
}
