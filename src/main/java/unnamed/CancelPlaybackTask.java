/*
 * Cancels a given playback session with CANCELED status, but only if it is still the player's
 * current session; it runs as a task on the background executor.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CancelPlaybackTask implements Callable {

  private final CallAudioPlayer2 player;

  private final InternalPlaybackSession session;

  public CancelPlaybackTask(CallAudioPlayer2 player, InternalPlaybackSession session) {
    this.player = player;
    this.session = session;
  }

  @Override
  public final Object call() {
    CallAudioPlayer2 player = this.player;
    InternalPlaybackSession currentPlayback = this.session;
    // Compares by identity, so a session that has already ended or been replaced is left alone;
    // orElse(null) makes an empty current playback count as a mismatch.
    if (player.currentPlayback.orElse(null) != currentPlayback) {
      LogBuilder val = (LogBuilder)CallAudioPlayer2.logger.atDebug();
      val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioPlayer", "lambda$cancel$0", 65, "CallAudioPlayer.java");
      val.log("playback is not current");
    } else {
      player.cancel(PlaybackStatus.CANCELED);
    }
    return null;
  }
}
