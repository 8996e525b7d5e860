/*
 * Bundles the stored feature settings, an executor, the flip-to-shush settings and the enabled
 * flag binding, so FlipToSilenceEnabledCheck and FlipToSilenceDriver can read them together.
 */
package unnamed;

public final class FlipToSilenceComponents {
  public final SettingsProtoStore featureFlags;
  public final ListeningExecutorService executor;
  public final FlipToShushSettings flipToShushSettings;
  public final BindingProvider enabledFlag;

  public FlipToSilenceComponents(SettingsProtoStore settingsProtoStore, ListeningExecutorService listeningExecutor, FlipToShushSettings flipToShushSettings, BindingProvider provider) {
    featureFlags = settingsProtoStore;
    executor = listeningExecutor;
    this.flipToShushSettings = flipToShushSettings;
    enabledFlag = provider;
  }
}
