/*
 * Finishes the current playback by stopping and releasing its audio player, completing the status
 * future with COMPLETED, and clearing the session.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

final class CompletedPlaybackTask implements Callable {

  private final CallAudioPlayer2 player;

  public CompletedPlaybackTask(CallAudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final Object call() {
    CallAudioPlayer2 player = this.player;
    // Skipped when the session was already cancelled or cleared, so its status future is not set
    // again.
    if (player.currentPlayback.isPresent()) {
      player.stopMediaPlayer();
      player.playbackCompleter.set(PlaybackStatus.COMPLETED);
      player.currentPlayback = Optional.empty();
    }
    return null;
  }
}
