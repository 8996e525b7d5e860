/*
 * Supplies a new AudioResamplerImpl on each createAudioResampler call from an argument-free static
 * factory.
 */
package unnamed;

import com.android.dialer.audioresampler.impl.AudioResamplerImpl;

public final class AudioResamplerModule implements BindingProvider {
  public static AudioResamplerImpl createAudioResampler() {
    return new AudioResamplerImpl();
  }
  
  @Override
  public final Object a() {
    throw null;
  }
}
