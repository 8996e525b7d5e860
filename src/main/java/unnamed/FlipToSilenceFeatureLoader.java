/*
 * Supplies the flip-to-silence enabled state as a future through DialerUtils, built from the
 * enabled check and the stored feature settings. Both load overloads return the same result and
 * ignore the feature argument.
 */
package unnamed;

public final class FlipToSilenceFeatureLoader implements FeatureLoader {
  private final FlipToSilenceEnabledFn enabledFn;
  private final SettingsProtoStore featureFlags;

  public FlipToSilenceFeatureLoader(FlipToSilenceEnabledFn flipToSilenceEnabledFn, SettingsProtoStore settingsProtoStore) {
    enabledFn = flipToSilenceEnabledFn;
    featureFlags = settingsProtoStore;
  }

  @Override
  public final ListenableFuture load(Object feature) {
    return DialerUtils.provideFlipToSilenceEnabledState(enabledFn, featureFlags);
  }

  @Override
  public final ListenableFuture load() {
    return DialerUtils.provideFlipToSilenceEnabledState(enabledFn, featureFlags);
  }
}
