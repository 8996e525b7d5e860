/*
 * Writes PCM bytes through writeWavFile as a mono PCM WAV file at a given sample rate. It returns
 * the file on success, and after logging returns an empty Optional when writing fails.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Optional;

/** Utility for converting pcm to wav format. */
public final class WavEncoder {
  private static final Logger5 logger = Logger5.forClassName("com/android/incallui/callrecording/impl/AudioEncoder");
  public final ListeningExecutorService executor;

  public WavEncoder(ListeningExecutorService executor) {
    this.executor = executor;
  }

  public static Optional<File> writeWavFile(byte[] data, int sampleRate, File file) {
    WavFile wavFile = new WavFile();
    wavFile.setSampleRate(sampleRate);
    wavFile.setPcmFormat();
    wavFile.setMono();
    // The whole array is used as sample data; data must not be null, because its length is read.
    wavFile.setPcmData(data, data.length);
    try {
      // try-with-resources closes the stream before the outcome is returned, so a failed write
      // still releases the file handle.
      try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file))) {
        wavFile.write(outputStream);
      }
    } catch (IOException e) {
      LogBuilder logEntry = (LogBuilder) logger.atWarning();
      logEntry.withCause(e);
      logEntry.X("com/android/incallui/callrecording/impl/AudioEncoder", "writeWavFile", 158, "AudioEncoder.java");
      logEntry.q("could not write wav file");
      return Optional.empty();
    }
    return Optional.of(file);
  }
}
