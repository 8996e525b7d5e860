/*
 * Decides how a play request on a call proceeds. An invalidated call gets a CANCELED session and a
 * muted one a MUTED session; both are built by audioMixer with position 0 and returned as
 * already-completed futures. Otherwise the router is prepared on its background executor while the
 * audio controller is fetched. Once both succeed, StartPlaybackCallable starts playback on the
 * router's callback executor.
 */
package unnamed;

/** Handler for beginning a playback session. */
final class PlaybackTask implements AsyncCallable {

  private final CallAudioImpl callAudio;
  private final String playbackId;

  public PlaybackTask(CallAudioImpl callAudio, String playbackId) {
    this.callAudio = callAudio;
    this.playbackId = playbackId;
  }

  @Override
  public ListenableFuture call() {
    // Invalidated or muted calls get an already finished session instead of playback.
    InternalPlaybackSession cannedPlaybackSession;
    // Invalidation is checked first, so a call that is both invalidated and muted gets CANCELED.
    if (callAudio.invalidated) {
      LogBuilder logStatement = (LogBuilder) CallAudioImpl.LOGGER.atWarning();
      logStatement.withLogSite(
          "com/android/dialer/audio/impl/CallAudioImpl", "lambda$playInternal$0", 82, "CallAudioImpl.java");
      logStatement.log(
          "rejecting playback of %s on invalidated call %s", playbackId, callAudio.callId);
      cannedPlaybackSession = callAudio.audioMixer.create(
          callAudio.callId, Futures.immediateFuture(PlaybackStatus.CANCELED));
      cannedPlaybackSession.position = 0;
      return Futures.immediateFuture(cannedPlaybackSession);
    }
    if (callAudio.getCallAttributes().muted) {
      LogBuilder logStatement = (LogBuilder) CallAudioImpl.LOGGER.atWarning();
      logStatement.withLogSite(
          "com/android/dialer/audio/impl/CallAudioImpl", "lambda$playInternal$0", 91, "CallAudioImpl.java");
      logStatement.log("rejecting playback of %s on muted call %s", playbackId, callAudio.callId);
      cannedPlaybackSession = callAudio.audioMixer.create(
          callAudio.callId, Futures.immediateFuture(PlaybackStatus.MUTED));
      cannedPlaybackSession.position = 0;
      return Futures.immediateFuture(cannedPlaybackSession);
    }
    CallAudioPlayer2 router = callAudio.router;
    String callId = callAudio.callId;
    ListenableFuture prepared = FutureTransforms.submit(new RouterPrepareTask(router), router.backgroundExecutor);
    ListenableFuture controller = router.audioRouter.getControllerAsync();
    // whenAllSucceed fails the result if preparing the router or fetching the controller fails,
    // and StartPlaybackCallable does not run in that case.
    return FutureTransforms.whenAllSucceed(prepared, controller)
        .call(new StartPlaybackCallable(router, controller, callId, playbackId), router.callbackExecutor);
  }
}
