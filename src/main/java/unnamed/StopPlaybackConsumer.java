/*
 * Releases the controller's current playback entry when given one; the argument is only cast, and
 * the release acts on whatever entry the controller holds.
 */
package unnamed;

import java.util.function.Consumer;

final class StopPlaybackConsumer implements Consumer {
  private final RPlusAudioTrackPlayer player;

  public StopPlaybackConsumer(RPlusAudioTrackPlayer player) {
    this.player = player;
  }

  @Override
  public final void accept(Object o) {
    RPlusAudioTrackPlayer player = this.player;
    PlaybackEntry playbackEntry = (PlaybackEntry) o;
    player.controller.releasePlaybackEntry();
  }
}
