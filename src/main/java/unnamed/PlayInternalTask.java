/*
 * Starts playback of a file for a named session once the audio controller future has completed,
 * and records the resulting session on the player. Any leftover audio player is stopped first and
 * the old session is failed. When the call is muted, nothing is played and the session gets an
 * already completed MUTED status. Otherwise a new audio player plays the path, and the session's
 * status future is settled later through the Completer that PlaybackCompleterFunction stores.
 */
package unnamed;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.Callable;

final class PlayInternalTask implements Callable {

  private final CallAudioPlayer2 player;

  private final ListenableFuture audioControllerFuture;

  private final String sessionName;

  private final String path;

  public PlayInternalTask(CallAudioPlayer2 player, ListenableFuture audioControllerFuture, String sessionName, String path) {
    this.player = player;
    this.audioControllerFuture = audioControllerFuture;
    this.sessionName = sessionName;
    this.path = path;
  }

  @Override
  public final Object call() throws IOException {
    CallAudioPlayer2 player = this.player;
    ListenableFuture audioControllerFuture = this.audioControllerFuture;
    String sessionName = this.sessionName;
    String path = this.path;
    // getDone requires the future to be already complete and throws otherwise, so this task must
    // run only after the controller is ready.
    AudioController audioController = (AudioController)Futures.getDone(audioControllerFuture);
    if (player.mediaPlayer.isPresent()) {
      LogBuilder val = (LogBuilder)CallAudioPlayer2.logger.atSevere();
      val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioPlayer", "playInternal", 123, "CallAudioPlayer.java");
      val.log("mediaPlayer exists before play");
      // Stopping first means cancel below finds mediaPlayer empty, so it only fails the old
      // session's status future and clears the session.
      player.stopMediaPlayer();
      player.cancel(PlaybackStatus.FAILED);
    }
    if (AudioRouteHolder.instance.audioState.isMuted()) {
      LogBuilder val = (LogBuilder)CallAudioPlayer2.logger.atDebug();
      val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioPlayer", "playInternal", 129, "CallAudioPlayer.java");
      val.log("call is muted");
      player.currentPlayback =
              Optional.of(
                      player.mediaPlayerFactory.create(
                              sessionName,
                              Futures.immediateFuture(PlaybackStatus.MUTED)));
      ((InternalPlaybackSession)player.currentPlayback.get()).position = 0;
    } else {
      // The end handler and error handler passed here later submit CompletedPlaybackTask or
      // FailedPlaybackTask to the background executor.
      AudioPlayer audioPlayer =
              audioController
                      .createPlayer(
                              new PlaybackEndRunnable(player),
                              new MediaPlayerErrorConsumer(player));
      audioPlayer.play(path);
      player.mediaPlayer = Optional.of(audioPlayer);
      // PlaybackCompleterFunction hands this future's Completer to the player as
      // playbackCompleter, which is how cancel and the completion tasks settle the session created
      // next.
      ListenableFuture stopFuture =
              InputUtils.submitCallable(
                      new PlaybackCompleterFunction(player)
              );
      player.currentPlayback = Optional
              .of(
                      player.mediaPlayerFactory.create(
                              sessionName,
                              stopFuture));
      ((InternalPlaybackSession)player.currentPlayback.get()).position =
              audioPlayer.getDuration();
    }
    // Both branches set currentPlayback, so get() has a value here.
    return player.currentPlayback.get();
  }
}
