package unnamed;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * Starts playing a clip into the call once the player is ready and the call's audio controller is
 * known: the controller makes the player, and the new session ends COMPLETED when the clip is
 * over, FAILED when the player fails, or as the player cancels it. Gives the session.
 */
final class StartPlaybackCallable implements Callable<InternalPlaybackSession> {
  private final CallAudioPlayer2 router;
  private final ListenableFuture controllerFuture;
  private final String callId;
  private final String playbackId;

  StartPlaybackCallable(
      CallAudioPlayer2 router, ListenableFuture controllerFuture, String callId, String playbackId) {
    this.router = router;
    this.controllerFuture = controllerFuture;
    this.callId = callId;
    this.playbackId = playbackId;
  }

  @Override
  public InternalPlaybackSession call() {
    AudioController controller = (AudioController) Futures.getDone(controllerFuture);
    Completer completer = new Completer();
    completer.b = new CompleterFuture(completer);
    completer.a = playbackId;
    router.playbackCompleter = completer;
    InternalPlaybackSession session = router.mediaPlayerFactory.create(callId, completer.b);
    router.currentPlayback = Optional.of(session);
    AudioPlayer player =
        controller.createPlayer(
            () -> finish(session, PlaybackStatus.COMPLETED),
            error -> finish(session, PlaybackStatus.FAILED));
    router.mediaPlayer = Optional.of(player);
    try {
      player.play(playbackId);
    } catch (IOException e) {
      CallAudioPlayer2.logger.atWarning().withCause(e).log("cannot play %s", playbackId);
      finish(session, PlaybackStatus.FAILED);
    }
    return session;
  }

  /** Ends the session, unless another one has replaced it meanwhile. */
  private void finish(InternalPlaybackSession session, PlaybackStatus status) {
    if (router.currentPlayback.isPresent() && router.currentPlayback.get() == session) {
      router.cancel(status);
    }
  }
}
