/*
 * Runs on the player's executor to install a new playback entry on the VoipAudioController in
 * place of any current one.
 */
package unnamed;

import android.os.Build;

import java.util.Optional;

final class PlaybackEntryStarter implements Runnable {
  private final RPlusAudioTrackPlayer player;
  private final AudioFileData audioData;

  public PlaybackEntryStarter(RPlusAudioTrackPlayer player, AudioFileData audioData) {
    this.player = player;
    this.audioData = audioData;
  }

  @Override
  public final void run() {
    RPlusAudioTrackPlayer player = this.player;
    AudioFileData audioData = this.audioData;
    // An existing entry gets an interruption error and is released before the new one is checked,
    // so the old entry ends even if the new one is then rejected.
    if (player.controller.getPlaybackEntry().isPresent()) {
      ((PlaybackEntry) player
          .controller
          .getPlaybackEntry()
          .get())
          .onError
          .accept(new IllegalStateException("interrupted by a new playback"));
      player.controller.releasePlaybackEntry();
    }
    // Playback is refused unless the uplink is muted; this error goes to the player's callback,
    // not to any entry.
    if (!player.controller.uplinkController.getUplinkController().isUplinkMuted()) {
      player.onError.accept(new IllegalStateException("can only play while uplink is muted"));
      return;
    }
    VoipAudioController controller = player.controller;
    PlaybackEntry playbackEntry = new PlaybackEntry(audioData, player.onComplete, player.onError);
    // Below API level 30 only a warning is logged: the entry is dropped and no callback fires.
    if (Build.VERSION.SDK_INT < 30) {
      LogBuilder logEntry = (LogBuilder) VoipAudioController.LOG.atWarning();
      logEntry.withLogSite(
          "com/android/dialer/audio/impl/audiocontroller/voip/VoipAudioController",
          "setPlaybackEntry",
          113,
          "VoipAudioController.java");
      logEntry.log("Supported only in R and above");
      return;
    }
    // The controller's field is assigned directly, replacing the entry released above.
    controller.playbackEntry = Optional.of(playbackEntry);
  }
}
