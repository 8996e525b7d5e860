/*
 * Async step of the start path. It mutes the controllers, then, under the start/stop lock, replays
 * the given message only if the flow is still STARTING and the earlier state was PAUSED. In every
 * other case it completes with true, which StartCallback treats as a fully played message. If the
 * flow is STARTING but was not paused, the audio player is still started.
 */
package unnamed;

final class ResumeCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;
  private final PreviousStateHolder state;
  private final AudioMessagePlaybackRequest message;

  public ResumeCallback(ForkedIncomingCallFlowManager flow, PreviousStateHolder oldState, AudioMessagePlaybackRequest newState) {
    this.flow = flow;
    this.state = oldState;
    this.message = newState;
  }

  @Override
  public final ListenableFuture apply(Object input) throws AudioApiException, AudioPlaybackException {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;
    PreviousStateHolder previousStateHolder = state;
    AudioMessagePlaybackRequest audioMessagePlaybackRequest = message;

    // muteControllers runs outside the lock and can throw AudioApiException, which fails this step
    // before any state check.
    forkedIncomingCallFlowManager.muteControllers();
    ListenableFuture future;

    synchronized (forkedIncomingCallFlowManager.startStopLock) {
      // The message is replayed only when still starting and resuming from a pause.
      if (forkedIncomingCallFlowManager.getState() == CallFlowState.STARTING) {
        forkedIncomingCallFlowManager.audioPlayer.start(forkedIncomingCallFlowManager.callAudioManager.getPlaybackTarget());
        if (previousStateHolder.state.equals(CallFlowState.PAUSED)) {
          future = forkedIncomingCallFlowManager.playAudioMessage2(audioMessagePlaybackRequest);
        } else {
          future = Futures.immediateFuture(true);
        }
      } else {
        future = Futures.immediateFuture(true);
      }
    }
    return future;
  }
}
