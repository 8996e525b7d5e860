/*
 * Sets up the shared MediaPlayer to play a finished recording once the player is prepared. It then
 * asks the prompt's CallAudio to play the same path and returns whatever play returns. Both
 * futures must already be complete, because Futures.getDone does not wait.
 */
package unnamed;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

final class PlaybackSetupTask implements Callable {
  private final CallRecordingImpl impl;
  private final ListenableFuture recordingFuture;
  private final RecordingState playbackListener;
  private final ListenableFuture promptFuture;

  public PlaybackSetupTask(CallRecordingImpl impl, ListenableFuture recordingFuture, RecordingState playbackListener, ListenableFuture promptFuture) {
    this.impl = impl;
    this.recordingFuture = recordingFuture;
    this.playbackListener = playbackListener;
    this.promptFuture = promptFuture;
  }

  @Override
  public final Object call() throws IOException {
    CallRecordingImpl impl = this.impl;
    ListenableFuture recordingFuture = this.recordingFuture;
    RecordingState playbackListener = this.playbackListener;
    ListenableFuture promptFuture = this.promptFuture;

    File recordingFile = (File) Futures.getDone(recordingFuture);
    String filePath = recordingFile.getAbsolutePath();
    // reset puts the player back in the idle state, the only state in which setDataSource is
    // accepted, so a player left from an earlier playback can be reused.
    impl.mediaPlayer.reset();
    MediaPlayer mediaPlayer = impl.mediaPlayer;
    mediaPlayer.setDataSource(filePath);
    // Stream type 0 is AudioManager.STREAM_VOICE_CALL; it has to be set before the player is
    // prepared.
    impl.mediaPlayer.setAudioStreamType(0);
    MediaPlayer mediaPlayer2 = impl.mediaPlayer;
    StartPlaybackOnPrepared startListener = new StartPlaybackOnPrepared(impl, playbackListener);
    // Playback starts in StartPlaybackOnPrepared once asynchronous preparation ends, not here.
    mediaPlayer2.setOnPreparedListener(startListener);
    impl.mediaPlayer.prepareAsync();
    MediaPlayer mediaPlayer3 = impl.mediaPlayer;
    PlaybackCompletionListener3 onCompletionListener = new PlaybackCompletionListener3(impl);
    mediaPlayer3.setOnCompletionListener(onCompletionListener);
    MediaPlayer mediaPlayer4 = impl.mediaPlayer;
    PlaybackErrorListener2 onErrorListener = new PlaybackErrorListener2(impl);
    mediaPlayer4.setOnErrorListener(onErrorListener);
    CallAudio pathCallback = (CallAudio) Futures.getDone(promptFuture);
    return pathCallback.play(filePath);
  }
}
