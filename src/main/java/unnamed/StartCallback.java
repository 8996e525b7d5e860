package unnamed;

/**
 * Logs when the unpaused message did not finish. It then plays the start message only if listening
 * is not enabled, and otherwise completes with true.
 */
final class StartCallback implements sqc {

  private final ForkedIncomingCallFlowManager flow;
  private final AudioMessagePlaybackRequest message;

  public StartCallback(ForkedIncomingCallFlowManager flow, AudioMessagePlaybackRequest request) {
    this.flow = flow;
    this.message = request;
  }

  @Override
  public final sss a(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;
    AudioMessagePlaybackRequest request = message;

    if (!((Boolean) input)) {
      sgq logBuilder2 = (sgq) ForkedIncomingCallFlowManager.logger.c();
      logBuilder2.X(
          "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
          "lambda$start$6",
          286,
          "ForkedIncomingCallFlowManager.java");
      logBuilder2.z("%d:start():Unpaused message was not fully played.", forkedIncomingCallFlowManager.instanceId);
    }

    return !forkedIncomingCallFlowManager.listeningEnabled ? forkedIncomingCallFlowManager.playAudioMessage2(request)
        : ssn.c(Boolean.valueOf(true));
  }
}
