/*
 * On a media error, logs the error codes, stops the progress updates, marks the player as failed,
 * refreshes its play button and hides it.
 */
package unnamed;

import android.media.MediaPlayer;
import com.android.dialer.playback.CallRecordingPlayer;

/** Stops the call recording player on a media error and hides it. */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
  private final CallRecordingPlayer player;

  public PlayerErrorListener(CallRecordingPlayer player) {
    this.player = player;
  }

  @Override
  public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    CallRecordingPlayer.logger.atWarning()
        .withLogSite(
            "com/android/dialer/playback/CallRecordingPlayer", "onError", 0, "CallRecordingPlayer.java")
        .log("Playback error: what=%d extra=%d", what, extra);
    // Removing the updater keeps a pending progress tick from running after the failure.
    player.handler.removeCallbacks(player.progressUpdater);
    player.state = PlayerState.ERROR;
    player.updatePlayButton();
    player.setVisibility(android.view.View.GONE);
    // Returning true marks the error as handled, so MediaPlayer does not also call the completion
    // listener.
    return true;
  }
}
