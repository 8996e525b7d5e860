package unnamed;

/**
 * Dependencies of the enabled check; the executor runs that check, which may make a blocking
 * provider call.
 */
public final class FlipToSilenceComponents {
  public final SettingsProtoStore featureFlags;
  public final ListeningExecutor2 executor;
  public final FlipToShushSettings flipToShushSettings;
  public final Provider2 enabledFlag;

  public FlipToSilenceComponents(SettingsProtoStore settingsProtoStore, ListeningExecutor2 listeningExecutor, FlipToShushSettings flipToShushSettings, Provider2 provider) {
    featureFlags = settingsProtoStore;
    executor = listeningExecutor;
    this.flipToShushSettings = flipToShushSettings;
    enabledFlag = provider;
  }
}
