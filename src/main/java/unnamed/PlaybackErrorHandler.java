/*
 * Error step for uplink playback. Given an AudioPlaybackException, it logs at severe level with
 * the flow's instance id and the request description from describeMessage. It then returns a
 * failed future whose CallAvatarException wraps the original exception.
 */
package unnamed;

final class PlaybackErrorHandler implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;
  private final AudioMessagePlaybackRequest message;

  public PlaybackErrorHandler(ForkedIncomingCallFlowManager flow, AudioMessagePlaybackRequest request) {
    this.flow = flow;
    this.message = request;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    ForkedIncomingCallFlowManager flow = this.flow;
    AudioMessagePlaybackRequest message = this.message;
    AudioPlaybackException e = (AudioPlaybackException) input;

    LogBuilder logBuilder2 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atSevere();
    // Attaching the cause puts the original exception and its stack trace into the log entry.
    logBuilder2.withCause(e);
    logBuilder2.X(
        "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
        "lambda$playAudioMessage$24",
        738,
        "ForkedIncomingCallFlowManager.java");
    logBuilder2.log(
        "%d:Error during uplink audio playback for message text: %s",
        flow.instanceId, ForkedIncomingCallFlowManager.describeMessage(message));
    return Futures.immediateFailedFuture(new CallAvatarException(e));
  }
}
