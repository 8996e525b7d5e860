/*
 * Async step of the start path. It receives whether the previous message fully played and logs a
 * warning when it did not. It then plays the given message only if listening is disabled on the
 * flow; with listening enabled it completes with true without playing anything.
 */
package unnamed;

final class StartCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;
  private final AudioMessagePlaybackRequest message;

  public StartCallback(ForkedIncomingCallFlowManager flow, AudioMessagePlaybackRequest request) {
    this.flow = flow;
    this.message = request;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;
    AudioMessagePlaybackRequest request = message;

    if (!((Boolean) input)) {
      LogBuilder logBuilder2 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atWarning();
      logBuilder2.X(
          "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
          "lambda$start$6",
          286,
          "ForkedIncomingCallFlowManager.java");
      logBuilder2.log("%d:start():Unpaused message was not fully played.", forkedIncomingCallFlowManager.instanceId);
    }

    return !forkedIncomingCallFlowManager.listeningEnabled ? forkedIncomingCallFlowManager.playAudioMessage2(request)
        : Futures.immediateFuture(Boolean.valueOf(true));
  }
}
