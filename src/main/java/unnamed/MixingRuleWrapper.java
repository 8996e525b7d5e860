package unnamed;

/** Wrapper to wrap the {@link AudioMixingRule} in android.media.audiopolicy. */
public final class MixingRuleWrapper {
  /**
   * Raw AudioMixingRule held as Object; it is the argument to the AudioMix.Builder constructor.
   */
  public final Object mixingRule;

  public MixingRuleWrapper(Object mixingRule) {
    this.mixingRule = mixingRule;
  }
}
