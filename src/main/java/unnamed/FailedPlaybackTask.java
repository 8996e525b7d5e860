/*
 * Completes the current playback's status future with FAILED and leaves the session and audio
 * player in place; with no current playback it does nothing.
 */
package unnamed;

import java.util.concurrent.Callable;

final class FailedPlaybackTask implements Callable {

  private final CallAudioPlayer2 player;

  public FailedPlaybackTask(CallAudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final Object call() {
    CallAudioPlayer2 player = this.player;
    if (player.currentPlayback.isPresent()) {
      player.playbackCompleter.set(PlaybackStatus.FAILED);
    }
    return null;
  }
}
