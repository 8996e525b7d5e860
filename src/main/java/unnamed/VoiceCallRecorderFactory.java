/*
 * Takes each recorder from the injected provider, casting it to AudioRecorder, and reports
 * VoiceCallRecorder's fixed 8 kHz mono PCM format.
 */
package unnamed;

import android.media.AudioFormat;

/** Creates audio recorders. */
public final class VoiceCallRecorderFactory implements AudioRecorderFactory {
  private final BindingProvider provider;

  public VoiceCallRecorderFactory(BindingProvider provider) {
    this.provider = provider;
  }

  @Override
  public AudioRecorder createRecorder() {
    return (AudioRecorder) provider.a();
  }

  @Override
  public AudioFormat getFormat() {
    return VoiceCallRecorder.format;
  }
}
