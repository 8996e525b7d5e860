/*
 * On success, logs and applies the configuration captured when this listener was built; the
 * future's own result is ignored.
 */
package unnamed;

public final class RttConfigChangedSuccessListener implements SuccessCallback {
  private final RttConfigurationClickHandler listener;
  private final RttConfiguration config;

  public RttConfigChangedSuccessListener(
      RttConfigurationClickHandler listener, RttConfiguration config) {
    this.listener = listener;
    this.config = config;
  }

  @Override
  public final void onSuccess(Object result) {
    RttConfigurationClickHandler clickHandler = this.listener;
    RttConfiguration configuration = this.config;
    LogBuilder logApi = (LogBuilder) RttSettingsFragment.LOGGER.atDebug();
    logApi.withInjectedLogSite(
        "com/android/dialer/rtt/settings/impl/ui/RttSettingsFragmentCompat$OnRttConfigurationClickedListenerImpl",
        "", 86, "RttSettingsFragmentCompat.java");
    logApi.log("successfully changed rtt configuration: %s", configuration.name());
    // The configuration is applied only here, after success; the failure listener calls
    // updateRadioButtons instead.
    clickHandler.fragment.rttPreference.setRttConfiguration(configuration);
  }
}
