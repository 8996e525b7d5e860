package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stream of recorded audio for speech recognition. While paused, reads return no audio; once
 * cancelled or closed, reads return -1. Each chunk read is also handed to the registered sinks.
 */
public abstract class AudioReader {
  /** Set by close(). */
  protected volatile boolean closed;
  /** Set when the recognition is cancelled; ends the stream. */
  public volatile boolean cancelled;
  /** While set, reads give no audio. */
  public volatile boolean paused;

  private final List<AudioSink> sinks = new CopyOnWriteArrayList<>();

  public abstract boolean isRecording();

  /** Reads up to length bytes from the recorder; -1 at the end. */
  protected abstract int readAudio(byte[] buffer, int offset, int length) throws IOException;

  public abstract void close();

  public void registerAudioSink(AudioSink sink) {
    sinks.add(sink);
  }

  /**
   * Reads up to length bytes into the buffer: the count read, 0 while paused, -1 at the end of
   * the stream.
   */
  public int read(byte[] buffer, int offset, int length) throws IOException {
    if (closed || cancelled) {
      return -1;
    }
    if (paused) {
      return 0;
    }
    int count = readAudio(buffer, offset, length);
    if (count > 0 && !sinks.isEmpty()) {
      byte[] copy = Arrays.copyOfRange(buffer, offset, offset + count);
      for (AudioSink sink : sinks) {
        sink.onAudioData(copy);
      }
    }
    return count;
  }
}
