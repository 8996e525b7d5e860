package unnamed;

import android.widget.SeekBar;
import com.android.dialer.playback.CallRecordingPlayer;

/**
 * The seek bar of the call recording player: the user's moves seek the recording. Progress updates
 * pause while the bar is held.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
  private final CallRecordingPlayer player;

  public SeekBarListener(CallRecordingPlayer player) {
    this.player = player;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser && player.mediaPlayer != null) {
      player.mediaPlayer.seekTo(progress);
      player.updateProgress(progress, player.mediaPlayer.getDuration());
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    player.handler.removeCallbacks(player.progressUpdater);
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    if (player.state == PlayerState.STARTED) {
      player.handler.post(player.progressUpdater);
    }
  }
}
