package unnamed;

import android.view.View;
import com.android.dialer.playback.CallRecordingPlayer;

/** The skip-back button of the call recording player: goes back ten seconds, not before 0. */
public final class SkipBackClickListener implements View.OnClickListener {
  static final int SKIP_BACK_MILLIS = 10_000;

  private final CallRecordingPlayer player;

  public SkipBackClickListener(CallRecordingPlayer player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.mediaPlayer == null) {
      return;
    }
    int position = Math.max(0, player.mediaPlayer.getCurrentPosition() - SKIP_BACK_MILLIS);
    player.mediaPlayer.seekTo(position);
    player.updateProgress(position, player.mediaPlayer.getDuration());
  }
}
