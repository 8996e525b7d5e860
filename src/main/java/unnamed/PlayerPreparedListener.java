package unnamed;

import android.media.MediaPlayer;
import com.android.dialer.playback.CallRecordingPlayer;

/** Marks the call recording player ready, shows the duration, and plays if asked to. */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
  private final CallRecordingPlayer player;

  public PlayerPreparedListener(CallRecordingPlayer player) {
    this.player = player;
  }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    player.state = PlayerState.PREPARED;
    mediaPlayer.setLooping(player.looping);
    player.updateProgress(0, mediaPlayer.getDuration());
    player.updatePlayButton();
    if (player.autoPlay) {
      player.startPlaying();
    }
  }
}
