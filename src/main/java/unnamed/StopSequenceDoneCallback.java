package unnamed;

/**
 * Only logs that speech and playback shut down. It changes no state and returns null.
 */
final class StopSequenceDoneCallback implements rvx {

  private final ForkedIncomingCallFlowManager flow;

  public StopSequenceDoneCallback(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final Object a(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;

    sgq logBuilder = (sgq) ForkedIncomingCallFlowManager.logger.d();
    logBuilder.X(
        "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
        "lambda$performStopSequence$18",
        530,
        "ForkedIncomingCallFlowManager.java");
    logBuilder.z(
        "%d:performStopSequence(future): speech and playback were shutdown",
        forkedIncomingCallFlowManager.instanceId);

    return null;
  }
}
