/*
 * Async step of the pause path that decides, under the flow's start/stop lock, whether to play a
 * pause message. If the flow has left PAUSING or no message was given, it logs a skip and
 * completes with null. Otherwise it starts the audio player on the audio manager's playback target
 * and returns the playback future for that message.
 */
package unnamed;

import java.util.Optional;

final class PauseMessageCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;
  private final Optional pauseMessage;

  public PauseMessageCallback(ForkedIncomingCallFlowManager flow, Optional pauseMessage) {
    this.flow = flow;
    this.pauseMessage = pauseMessage;
  }

  @Override
  public final ListenableFuture apply(Object input) throws AudioPlaybackException {
    ForkedIncomingCallFlowManager flow = this.flow;
    Optional pauseMessage = this.pauseMessage;

    // The pause message is only played while still in the PAUSING state and when one was given.
    synchronized (flow.startStopLock) {
      // ResumeCallback takes the same startStopLock, so its state check and this one cannot
      // interleave.
      CallFlowState state = flow.getState();
      if (state != CallFlowState.PAUSING || !pauseMessage.isPresent()) {
        LogBuilder logBuilder2 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atInfo();
        logBuilder2.X(
            "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
            "lambda$pause$15",
            473,
            "ForkedIncomingCallFlowManager.java");
        logBuilder2.log("%d:pause():Skipping pause message", flow.instanceId);

        return Futures.immediateFuture(null);
      }
      LogBuilder logBuilder2 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atInfo();
      logBuilder2.X(
          "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
          "lambda$pause$15",
          469,
          "ForkedIncomingCallFlowManager.java");
      logBuilder2.log("%d:pause():Playing pause message", flow.instanceId);

      // The player is started before playAudioMessage2 is called, just as ResumeCallback does.
      flow.audioPlayer.start(flow.callAudioManager.getPlaybackTarget());
      return flow.playAudioMessage2((AudioMessagePlaybackRequest) pauseMessage.get());
    }
  }
}
