package unnamed;

/** Handler for beginning a playback session. */
final class PlaybackTask implements AsyncSupplier {

  private final CallAudioImpl callAudio;
  private final String playbackId;

  public PlaybackTask(CallAudioImpl callAudio, String playbackId) {
    this.callAudio = callAudio;
    this.playbackId = playbackId;
  }

  /**
   * Runs on the call's executor. Invalidation is checked before muting, so an invalidated muted
   * call reports CANCELED.
   */
  @Override
  public ListenableResult callAsync() {
    // Invalidated or muted calls get an already finished session instead of playback.
    InternalPlaybackSession cannedPlaybackSession;
    if (callAudio.invalidated) {
      LogStatement logStatement = (LogStatement) CallAudioImpl.LOGGER.atWarning();
      logStatement.withLogSite(
          "com/android/dialer/audio/impl/CallAudioImpl", "lambda$playInternal$0", 82, "CallAudioImpl.java");
      logStatement.logf(
          "rejecting playback of %s on invalidated call %s", playbackId, callAudio.callId);
      // The session is already finished, so the caller receives a normal session object instead of
      // a failure.
      cannedPlaybackSession = callAudio.audioMixer.create(
          callAudio.callId, Futures3.immediateFuture(PlaybackStatus.CANCELED));
      cannedPlaybackSession.position = 0;
      return Futures3.immediateFuture(cannedPlaybackSession);
    }
    if (callAudio.getCallAttributes().muted) {
      LogStatement logStatement = (LogStatement) CallAudioImpl.LOGGER.atWarning();
      logStatement.withLogSite(
          "com/android/dialer/audio/impl/CallAudioImpl", "lambda$playInternal$0", 91, "CallAudioImpl.java");
      logStatement.logf("rejecting playback of %s on muted call %s", playbackId, callAudio.callId);
      cannedPlaybackSession = callAudio.audioMixer.create(
          callAudio.callId, Futures3.immediateFuture(PlaybackStatus.MUTED));
      cannedPlaybackSession.position = 0;
      return Futures3.immediateFuture(cannedPlaybackSession);
    }
    CallAudioPlayer2 router = callAudio.router;
    String callId = callAudio.callId;
    // Router preparation runs in the background while the controller is fetched. Playback starts
    // only after both succeed, and fails if either fails.
    ListenableResult prepared = Futures2.submit(new RouterPrepareTask(router), router.backgroundExecutor);
    ListenableResult controller = router.controllerSource.fetchController();
    return Futures2.whenAllSucceed(prepared, controller)
        .call(new StartPlaybackCallable(router, controller, callId, playbackId), router.callbackExecutor);
  }
}
