/*
 * Completion step of the pause path. It ignores its input, forces the flow into PAUSED, logs the
 * pause with the flow's instance id, and returns null.
 */
package unnamed;

final class MarkPausedCallback implements Function {

  private final ForkedIncomingCallFlowManager flow;

  public MarkPausedCallback(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final Object apply(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;

    forkedIncomingCallFlowManager.forceState(CallFlowState.PAUSED);

    LogBuilder logBuilder3 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atInfo();
    logBuilder3.X(
        "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
        "lambda$pause$17",
        487,
        "ForkedIncomingCallFlowManager.java");
    logBuilder3.log("%d:pause():Incoming call flow paused", forkedIncomingCallFlowManager.instanceId);

    return null;
  }
}
