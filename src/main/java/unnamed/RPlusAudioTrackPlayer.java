/*
 * Loads and checks an audio file like AudioTrackPlayer but never drives a track itself. After the
 * checks, play submits a PlaybackEntryStarter to the executor, which hands the data and this
 * player's callbacks to the VoipAudioController as a playback entry. stop submits a
 * StopPlaybackTask that releases whatever entry the controller holds, and release only logs. The
 * callbacks and controller are public so those tasks can reach them.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.MediaMetadataRetriever;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.function.Consumer;

final class RPlusAudioTrackPlayer implements AudioPlayer {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/voip/RPlusAudioTrackPlayer");

  public final Runnable onComplete;
  public final Consumer onError;
  private final ListeningScheduledExecutorService executor;
  public final VoipAudioController controller;

  /**
   * Rebuilt from the file header on every play call.
   */
  private AudioFormat audioFormat;
  /**
   * Milliseconds from the file's metadata; 0 until play parses it.
   */
  private int durationMs;

  public RPlusAudioTrackPlayer(
      Runnable onComplete,
      Consumer onError,
      ListeningScheduledExecutorService executor,
      VoipAudioController controller) {

    this.onComplete = onComplete;
    this.onError = onError;
    this.executor = executor;
    this.controller = controller;
  }

  @Override
  public void play(String filePath) throws IOException {
    LogBuilder startEntry = (LogBuilder) logger.atInfo();
    startEntry.withLogSite(
        "com/android/dialer/audio/impl/audiocontroller/voip/RPlusAudioTrackPlayer",
        "start",
        68,
        "RPlusAudioTrackPlayer.java");
    startEntry.log("starting");

    // Unlike AudioTrackPlayer there is no guard against an earlier load, so each play call submits
    // a fresh entry that replaces the last.
    try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
      retriever.setDataSource(filePath);
      // Integer.parseInt throws NumberFormatException if the duration value is missing or not
      // numeric.
      durationMs = Integer.parseInt(retriever.extractMetadata(9));
      LogBuilder durationEntry = (LogBuilder) logger.atInfo();
      durationEntry.withLogSite(
          "com/android/dialer/audio/impl/audiocontroller/voip/RPlusAudioTrackPlayer",
          "start",
          74,
          "RPlusAudioTrackPlayer.java");
      durationEntry.log("duration: %d", durationMs);
    }

    AudioFileData audioFileData;
    try {
      File file = new File(filePath);
      // The whole file is read into an array of its length cast to int; a short read throws
      // EOFException, rethrown below as IllegalStateException.
      byte[] fileBytes = new byte[(int) file.length()];
      try (FileInputStream stream = new FileInputStream(file)) {
        new DataInputStream(stream).readFully(fileBytes);
      }
      audioFileData = new AudioFileData(fileBytes);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    if (audioFileData.channelCount != 1) {
      throw new IllegalArgumentException("multi channel audio not supported.");
    }
    // Only exactly 32000 Hz is accepted, the same rate SetUplinkMutedTask uses for its track,
    // whereas AudioTrackPlayer takes any rate divisible by 50.
    if (audioFileData.sampleRate != 32000) {
      throw new IllegalArgumentException(
          String.format(Locale.US, "Sampling rate %d not supported", audioFileData.sampleRate));
    }

    audioFormat =
        new AudioFormat.Builder()
            .setEncoding(audioFileData.pcmEncoding)
            .setSampleRate(audioFileData.sampleRate)
            .setChannelMask(4)
            .build();
    LogBuilder formatEntry = (LogBuilder) logger.atInfo();
    formatEntry.withLogSite(
        "com/android/dialer/audio/impl/audiocontroller/voip/RPlusAudioTrackPlayer",
        "start",
        109,
        "RPlusAudioTrackPlayer.java");
    formatEntry.log("audioFormat: %s", audioFormat);

    // The entry is installed asynchronously, so play returns before the controller holds it; a
    // failure of the submitted task is only logged, while rejections such as an unmuted uplink
    // reach onError.
    FutureErrors.logOnFailure(
        FutureTransforms.submit(new PlaybackEntryStarter(this, audioFileData), executor),
        "failed submitting playback entry");
  }

  @Override
  public int getDuration() {
    return durationMs;
  }

  @Override
  public void stop() {
    LogBuilder logEntry = (LogBuilder) logger.atInfo();
    logEntry.withLogSite(
        "com/android/dialer/audio/impl/audiocontroller/voip/RPlusAudioTrackPlayer",
        "stop",
        139,
        "RPlusAudioTrackPlayer.java");
    logEntry.log("stopping");
    // Also asynchronous: it releases whatever entry the controller holds when the task runs, which
    // may come from a later play.
    FutureErrors.logOnFailure(
        FutureTransforms.submit(new StopPlaybackTask(this), executor),
        "failed stopping playback entry");
  }

  @Override
  public void release() {
    LogBuilder logEntry = (LogBuilder) logger.atInfo();
    logEntry.withLogSite(
        "com/android/dialer/audio/impl/audiocontroller/voip/RPlusAudioTrackPlayer",
        "release",
        152,
        "RPlusAudioTrackPlayer.java");
    // Nothing is freed here; the entry stays with the controller until stop or a new play replaces
    // it.
    logEntry.log("releasing");
  }
}
