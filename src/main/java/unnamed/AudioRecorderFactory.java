package unnamed;

import android.media.AudioFormat;

/** Factory for creating recorder objects. */
public interface AudioRecorderFactory {
  /**
   * Each call supplies a recorder; the caller starts and stops it.
   */
  AudioRecorder createRecorder();

  /**
   * Format of every recorder from this factory; it also sizes the read buffer.
   */
  AudioFormat getFormat();
}
