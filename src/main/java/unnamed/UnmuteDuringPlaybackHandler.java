/*
 * Used by PlaybackMuteTask when the uplink is unmuted while a playback entry exists. It fails the
 * playback through its error handler, then releases the entry, which closes its audio data and
 * leaves no entry for later ticks.
 */
package unnamed;

import java.util.function.Consumer;

final class UnmuteDuringPlaybackHandler implements Consumer<PlaybackEntry> {

  private final RPlusUplinkMuteController task;

  public UnmuteDuringPlaybackHandler(RPlusUplinkMuteController task) {
    this.task = task;
  }

  @Override
  public void accept(PlaybackEntry entry) {
    entry.onError.accept(
        new IllegalStateException("uplink unmuted during playback. muted uplink is required to play"));
    ((VoipAudioController) task.audioControllerProvider.a()).releasePlaybackEntry();
  }
}
