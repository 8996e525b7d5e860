/*
 * Shows one RTT configuration preference and fills it in from a background load.
 * onCreatePreferences builds the screen and preference and passes false to the preference's A. It
 * then listens on preferenceHelper's configuration future, so RttInitSuccessListener or
 * RttInitFailureListener finishes setup. onStart only adds the back handler's callback to the host
 * activity.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.android.dialer.rtt.settings.impl.ui.RttSettingsPreferenceCompat;

/** Settings fragment that shows the RTT configuration preference. */
public final class RttSettingsFragment extends RttSettingsFragmentBase {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/rtt/settings/impl/ui/RttSettingsFragmentCompat");

  /**
   * Must be set before onCreatePreferences runs, since its configuration future feeds the init
   * listeners.
   */
  public RttConfigurationDao preferenceHelper;

  private PreferenceScreen preferenceScreen;

  /**
   * RttInitSuccessListener and the change listeners read this through the fragment.
   */
  public RttSettingsPreferenceCompat rttPreference;

  @Override
  public final void onStart() {
    // The cast to Activity2 below requires the host activity to be one; otherwise it throws
    // ClassCastException.
    super.onStart();

    ((Activity2) requireActivity())
        .getOnBackPressedDispatcher()
        .addCallback(getBackHandler().callback);
  }

  @Override
  public final void onCreatePreferences() {
    preferenceScreen = preferenceManager.createPreferenceScreen(contextWrapper);
    setPreferenceScreen(preferenceScreen);
    preferenceScreen.t(contextWrapper.getString(R.string.rtt_setting_title));

    LogBuilder logApi = (LogBuilder) LOGGER.atDebug();
    logApi.withInjectedLogSite(
        "com/android/dialer/rtt/settings/impl/ui/RttSettingsFragmentCompat",
        "addRttSettingsPreference",
        45,
        "RttSettingsFragmentCompat.java");
    logApi.log("addRttSettingsPreference");
    rttPreference = new RttSettingsPreferenceCompat(preferenceScreen.j);
    rttPreference.setKey(contextWrapper.getString(R.string.turn_on_rtt_settings_description));
    rttPreference.t(contextWrapper.getString(R.string.rtt_setting_title));
    Preference preference = rttPreference;
    preference.z = R.layout.preference_widget_rtt;
    // Stays false until RttInitSuccessListener passes true.
    preference.A(false);
    preferenceScreen.addPreference(rttPreference);

    // The registrar is local and keyed by its name in the child fragment manager.
    CallbackRegistrar registrar =
        CallbackRegistrar.create(getChildFragmentManager(), "RttSettingsFragment.initializeListener");
    registrar.listen(
        contextWrapper,
        preferenceHelper.getRttConfiguration(),
        new RttInitSuccessListener(this),
        new RttInitFailureListener(this));
  }
}
