package unnamed;

import com.android.dialer.audioresampler.impl.AudioResamplerImpl;

public final class AudioResamplerModule implements Factory2 {
  /**
   * Returns a new resampler on every call.
   */
  public static AudioResamplerImpl createAudioResampler() {
    return new AudioResamplerImpl();
  }
  
  @Override
  public final Object get() {
    throw null;
  }
}
