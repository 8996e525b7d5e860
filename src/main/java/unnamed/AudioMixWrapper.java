package unnamed;

/** Wrapper to wrap the {@link AudioMix} in android.media.audiopolicy. */
public final class AudioMixWrapper {
  /**
   * Typed as Object because AudioMix is reached only through reflection. It is passed back as-is
   * into reflective calls.
   */
  public final Object mix;

  public AudioMixWrapper(Object mix) {
    this.mix = mix;
  }
}
