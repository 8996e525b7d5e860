package unnamed;

import com.android.dialer.playback.CallRecordingPlayer;

/** Moves the call recording player's seek bar and time labels while it plays. */
public final class ProgressUpdater implements Runnable {
  private static final long INTERVAL_MILLIS = 250;

  private final CallRecordingPlayer player;

  public ProgressUpdater(CallRecordingPlayer player) {
    this.player = player;
  }

  @Override
  public void run() {
    if (player.state != PlayerState.STARTED || player.mediaPlayer == null) {
      return;
    }
    player.updateProgress(
        player.mediaPlayer.getCurrentPosition(), player.mediaPlayer.getDuration());
    player.handler.postDelayed(this, INTERVAL_MILLIS);
  }
}
