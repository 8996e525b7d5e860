package unnamed;

import android.view.View;
import com.android.dialer.playback.CallRecordingPlayer;

/** The speaker button of the call recording player: switches the speaker on or off. */
public final class SpeakerClickListener implements View.OnClickListener {
  private final CallRecordingPlayer player;

  public SpeakerClickListener(CallRecordingPlayer player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    player.setSpeakerSelected(!player.speakerOn);
    // A playing recording moves to the new route at once; otherwise the choice applies on start.
    if (player.state == PlayerState.STARTED) {
      CallRecordingPlayer.audioManager.setSpeakerOn(player.speakerOn);
    }
  }
}
