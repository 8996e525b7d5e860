/*
 * Runs once the flow's stop sequence has completed. It ignores its input, logs with the flow's
 * instance id that speech and playback were shut down, and returns null so the chain ends with no
 * value.
 */
package unnamed;

final class StopSequenceDoneCallback implements Function {

  private final ForkedIncomingCallFlowManager flow;

  public StopSequenceDoneCallback(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final Object apply(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;

    LogBuilder logBuilder = (LogBuilder) ForkedIncomingCallFlowManager.logger.atInfo();
    logBuilder.X(
        "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
        "lambda$performStopSequence$18",
        530,
        "ForkedIncomingCallFlowManager.java");
    logBuilder.log(
        "%d:performStopSequence(future): speech and playback were shutdown",
        forkedIncomingCallFlowManager.instanceId);

    return null;
  }
}
