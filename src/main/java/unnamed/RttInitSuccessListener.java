package unnamed;

import com.android.dialer.rtt.settings.impl.ui.RttSettingsPreferenceCompat;

/**
 * Finishes RTT setup once the configuration loads. It logs the value, passes true to the
 * preference's A, installs a click handler and applies the loaded configuration.
 */
final class RttInitSuccessListener implements SuccessCallback {
  private final RttSettingsFragment fragment;

  public RttInitSuccessListener(RttSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object result) {
    RttSettingsFragment fragment = this.fragment;
    // The cast requires the result to be an RttConfiguration, and configuration.name() below also
    // requires it to be non-null.
    RttConfiguration configuration = (RttConfiguration) result;
    LogBuilder fragmentLogApi = (LogBuilder) RttSettingsFragment.LOGGER.atDebug();
    fragmentLogApi.withInjectedLogSite(
        "com/android/dialer/rtt/settings/impl/ui/RttSettingsFragmentCompat",
        "", 62, "RttSettingsFragmentCompat.java");
    fragmentLogApi.log("successfully initialized rtt configuration: %s", configuration.name());
    // onCreatePreferences passed false here; true is passed only after a successful load.
    fragment.rttPreference.A(true);
    RttSettingsPreferenceCompat preference = fragment.rttPreference;
    RttConfigurationClickHandler clickHandler = new RttConfigurationClickHandler(fragment);
    LogBuilder preferenceLogApi = (LogBuilder) RttSettingsPreferenceCompat.LOGGER.atDebug();
    preferenceLogApi.withInjectedLogSite(
        "com/android/dialer/rtt/settings/impl/ui/RttSettingsPreferenceCompat",
        "setOnRttConfigurationClickedListener", 110, "RttSettingsPreferenceCompat.java");
    preferenceLogApi.log("setOnRttConfigurationClickedListener");
    // The handler is installed before setRttConfiguration runs. It holds the fragment, which the
    // RttConfigChanged listeners use to reach this preference.
    preference.rttChangeHandler = clickHandler;
    fragment.rttPreference.setRttConfiguration(configuration);
  }
}
