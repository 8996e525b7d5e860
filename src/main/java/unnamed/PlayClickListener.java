package unnamed;

import android.view.View;
import com.android.dialer.playback.CallRecordingPlayer;

/**
 * The play button of the call recording player: pauses while playing, else plays, or, with nothing
 * set up to play, asks its owner to set it up.
 */
public final class PlayClickListener implements View.OnClickListener {
  private final CallRecordingPlayer player;

  public PlayClickListener(CallRecordingPlayer player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.state == PlayerState.STARTED) {
      player.pause();
    } else if (!player.sourceUri.isPresent() && player.onPauseListener.isPresent()) {
      // Nothing is set up to play yet: the player's owner sets it up (a voicemail is fetched
      // first) and plays it.
      ((Runnable) player.onPauseListener.get()).run();
    } else {
      player.startPlaying();
    }
  }
}
