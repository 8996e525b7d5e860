/*
 * Runs once per buffer for AudioTrackPlayer, reading the next 20 ms of file data and writing it to
 * the track. On end of data it stops the track, cancels the playback future and runs onComplete;
 * on a read failure it does the same but reports to onError.
 */
package unnamed;

import java.io.IOException;

/** Writes a single audio frame. */
final class PlaybackWriteTask implements Runnable {
  private final AudioTrackPlayer session;

  public PlaybackWriteTask(AudioTrackPlayer session) {
    this.session = session;
  }

  @Override
  public final void run() {
    // If release has already cleared the file or the track, the playback future is cancelled to
    // end this playback.
    if (!session.audioFile.isPresent() || !session.audioTrack.isPresent()) {
      LogBuilder logEntry = (LogBuilder) AudioTrackPlayer.logger.atWarning();
      logEntry.withLogSite(
          "com/android/dialer/audio/impl/audiocontroller/voip/AudioTrackPlayer",
          "write",
          156,
          "AudioTrackPlayer.java");
      logEntry.log("already released");
      ((ListenableFuture) session.playbackFuture.get()).cancel(true);
      return;
    }

    int channelCount = session.audioFile.get().channelCount;
    // Only this one encoding code is handled; any other format throws
    // UnsupportedOperationException.
    if (session.audioFormat.getEncoding() != 2) {
      throw new UnsupportedOperationException(
          new StringBuilder(String.valueOf(session.audioFormat).length() + 19)
              .append("unsupported format ")
              .append(session.audioFormat)
              .toString());
    }

    // Build 20ms audio buffers of 16-bit samples.
    int bytesPerBuffer = (channelCount + channelCount) * session.audioFormat.getSampleRate() * 20 / 1000;
    // Two bytes per sample per channel over 20 ms: mono at 16000 Hz gives 2 * 16000 * 20 / 1000 =
    // 640 bytes.
    byte[] audioBytes = new byte[bytesPerBuffer];

    try {
      int actualBytes = session.audioFile.get().read(audioBytes);
      // A read result of -1 means the file data is used up.
      if (actualBytes == -1) {
        // All data has been processed.
        session.audioTrack.get().stop();
        ((ListenableFuture) session.playbackFuture.get()).cancel(true);
        // onComplete runs only after the track is stopped and the future cancelled.
        session.onComplete.run();
        return;
      }

      // write() returns a negative error code on failure.
      int bytesWritten = session.audioTrack.get().write(audioBytes, 0, bytesPerBuffer, 1);
      // A negative result is only logged; no callback fires and the next run continues.
      if (bytesWritten < 0) {
        LogBuilder logEntry = (LogBuilder) AudioTrackPlayer.logger.atSevere();
        logEntry.withLogSite(
            "com/android/dialer/audio/impl/audiocontroller/voip/AudioTrackPlayer",
            "write",
            183,
            "AudioTrackPlayer.java");
        logEntry.log("write error: %d", bytesWritten);
      }
    } catch (IOException e) {
      // On a read failure the track is stopped and the future cancelled before the exception goes
      // to onError.
      session.audioTrack.get().stop();
      ((ListenableFuture) session.playbackFuture.get()).cancel(true);
      session.onError.accept(e);
    }
  }
}
