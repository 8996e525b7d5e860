package unnamed;

import android.media.AudioFormat;

/**
 * A tap on a call's audio: keeps the latest audio in a buffer and feeds it, chunk by chunk, to an
 * {@link AudioReadConfig} until that says stop or the tee stops.
 */
public interface AudioTee {
  /**
   * Reads chunks of the given size on the executor. The future holds the
   * {@link AudioTeeStopResult} the reading ended with.
   */
  ListenableFuture read(int size, AudioReadConfig readConfig, ListeningExecutorService executor);

  AudioFormat getFormat();
}
