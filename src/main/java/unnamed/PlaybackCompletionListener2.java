package unnamed;

import android.media.MediaPlayer;
import com.android.dialer.playback.CallRecordingPlayer;

/**
 * Ends a played call recording: stops the progress updates, shows the full duration, gives up
 * audio focus and tells the stop listener.
 */
public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
  private final CallRecordingPlayer player;

  public PlaybackCompletionListener2(CallRecordingPlayer player) {
    this.player = player;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    player.handler.removeCallbacks(player.progressUpdater);
    player.state = PlayerState.COMPLETED;
    int duration = mediaPlayer.getDuration();
    player.updateProgress(duration, duration);
    CallRecordingPlayer.audioManager.abandonAudioFocus();
    player.updatePlayButton();
    player.onStopListener.ifPresent(listener -> ((Runnable) listener).run());
  }
}
