package unnamed;

import android.media.AudioFormat;

/** Interface for audio sources. */
public interface AudioSource {
  /**
   * Starts delivering audio data to the listener. A call to {@link #stopListening} must be made
   * before calling startListening again.
   */
  void startListening(AudioDataListener listener);

  /** @see #startListening */
  void stopListening();

  /**
   * Format of the audio bytes passed to the listener.
   */
  AudioFormat getFormat();
}
