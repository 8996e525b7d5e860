/*
 * Never calls the listener, so consumers receive no data, and start and stop can be called in any
 * order. getFormat returns the format given at construction.
 */
package unnamed;

import android.media.AudioFormat;

/** Audio source whose startListening and stopListening methods are no-ops. */
 final class StubAudioSource implements AudioSource {
  private final AudioFormat format;

    public StubAudioSource(AudioFormat format) {
        this.format = format;
    }

  @Override
  public final void startListening(AudioDataListener listener) {}

  @Override
  public final void stopListening() {}

  @Override
  public AudioFormat getFormat() {
    return format;
  }
}
