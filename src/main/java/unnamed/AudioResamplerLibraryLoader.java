/*
 * Loads the audio_resampler_jni native library when get is called and returns null; INSTANCE is
 * the only instance.
 */
package unnamed;

public final class AudioResamplerLibraryLoader implements Lazy {
  public static final Lazy INSTANCE = new AudioResamplerLibraryLoader();
  
  private AudioResamplerLibraryLoader() {
  }
  
  @Override
  public final Object get() {
    System.loadLibrary("audio_resampler_jni");
    return null;
  }
}
