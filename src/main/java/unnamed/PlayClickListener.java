package unnamed;

import android.view.View;
import com.android.dialer.playback.CallRecordingPlayer;

/** The play button of the call recording player: pauses while playing, else plays. */
public final class PlayClickListener implements View.OnClickListener {
  private final CallRecordingPlayer player;

  public PlayClickListener(CallRecordingPlayer player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.state == PlayerState.STARTED) {
      player.pause();
    } else {
      player.startPlaying();
    }
  }
}
