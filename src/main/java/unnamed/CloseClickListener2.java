package unnamed;

import android.view.View;
import com.android.dialer.playback.CallRecordingPlayer;

/**
 * Close button of a call recording player: stops and resets playback, then runs the exit action
 * that showCloseButton set, if any.
 */
public final class CloseClickListener2 implements View.OnClickListener {
  private final CallRecordingPlayer player;

  public CloseClickListener2(CallRecordingPlayer player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    player.cleanUp2();
    player.onExitListener.ifPresent(Runnable::run);
  }
}
