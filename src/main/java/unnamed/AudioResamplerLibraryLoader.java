package unnamed;

public final class AudioResamplerLibraryLoader implements LazyValue {
  public static final LazyValue INSTANCE = new AudioResamplerLibraryLoader();
  
  private AudioResamplerLibraryLoader() {
  }
  
  /**
   * Each call invokes System.loadLibrary; the returned value is always null.
   */
  @Override
  public final Object get() {
    System.loadLibrary("audio_resampler_jni");
    return null;
  }
}
