/*
 * Supplies the flip-to-shush enabled state as a future through DialerUtils, built from the enabled
 * check and FlipToShushSettings. Both load overloads return the same result, and the feature
 * argument is unused.
 */
package unnamed;

public final class FlipToShushFeatureLoader implements FeatureLoader {
  private final FlipToSilenceEnabledFn enabledFn;
  private final FlipToShushSettings flipToShushSettings;

  public FlipToShushFeatureLoader(FlipToSilenceEnabledFn flipToSilenceEnabledFn, FlipToShushSettings flipToShushSettings) {
    enabledFn = flipToSilenceEnabledFn;
    this.flipToShushSettings = flipToShushSettings;
  }

  @Override
  public final ListenableFuture load(Object feature) {
    return DialerUtils.provideFlipToShushEnabledState(enabledFn, flipToShushSettings);
  }

  @Override
  public final ListenableFuture load() {
    return DialerUtils.provideFlipToShushEnabledState(enabledFn, flipToShushSettings);
  }
}
