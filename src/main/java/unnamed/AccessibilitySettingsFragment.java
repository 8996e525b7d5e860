/*
 * Builds the accessibility settings screen and keeps its RTT and TTY entries current.
 * onCreatePreferences creates the screen and adds an RTT entry that carries RttSettingsFragment's
 * class name. It then builds a hearing aid compatibility switch, creates four callback registrars,
 * and starts background reads whose results reach listener objects that hold this fragment.
 * onStart reloads the RTT summary through summaryListener, reloads the TTY mode if ttyPreference
 * exists, and adds the back handler's callback to the host activity's dispatcher.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.android.dialer.rtt.settings.impl.ui.TtyPreferenceCompat;

/** Settings fragment holding the RTT, hearing aid compatibility and TTY preferences. */
public final class AccessibilitySettingsFragment extends AccessibilitySettingsFragmentBase {

  /**
   * Logger whose class name matches the class name used in this fragment's log sites.
   */
  public static final Logger5 LOGGER =
      Logger5.forClassName(
          "com/android/dialer/rtt/settings/impl/ui/AccessibilitySettingsFragmentCompat");

  /**
   * Its configuration future feeds the RTT summary reload in onStart; it is not assigned in this
   * class.
   */
  public RttConfigurationDao preferenceHelper;

  /**
   * Runs TtyEnabledCallable from onCreatePreferences, so it must be set before that method runs.
   */
  public ListeningExecutorService backgroundExecutor;

  public BindingProvider instanceProvider;

  public AudioManager audioManager;

  /**
   * Its executor runs HearingAidReader, so it must be non-null whenever the carrier support check
   * passes.
   */
  public HearingAidSettings hearingAidSettings;

  /**
   * Each registrar is created in onCreatePreferences under its own key string, so the callbacks
   * are tracked separately.
   */
  private CallbackRegistrar summaryListener;

  private CallbackRegistrar hearingAidEnabledListener;

  public CallbackRegistrar hearingAidPreferenceListener;

  private CallbackRegistrar ttySupportedListener;

  public PreferenceScreen preferenceScreen;

  public Preference rttPreference;

  public SwitchPreference hearingAidPreference;

  /**
   * Not assigned in this class; it stays null until set elsewhere, which is why onStart checks it
   * before use.
   */
  public TtyPreferenceCompat ttyPreference;

  @Override
  public final void onStart() {
    // super.onStart runs first. The summary reload that follows uses summaryListener, which exists
    // only after onCreatePreferences, so an earlier onStart would dereference null. The cast to
    // Activity2 further down requires the host activity to be one; otherwise it throws
    // ClassCastException.
    super.onStart();
    // Reload the RTT summary each time the fragment starts.
    summaryListener.listen(
        contextWrapper,
        preferenceHelper.getRttConfiguration(),
        new SummaryUpdateListener(this),
        SummaryFailureLogger.failureListener);

    // The TTY mode is reloaded only once a TTY preference has been set; before that this step is
    // skipped.
    if (ttyPreference != null) {
      ttyPreference.loadTtyMode();
    }

    ((Activity2) requireActivity())
        .getOnBackPressedDispatcher()
        .addCallback(getBackHandler().callback);
  }

  @Override
  public final void onCreatePreferences() {
    // Read through contextWrapper, which is set during attach, so this method needs the fragment
    // already attached.
    audioManager = (AudioManager) contextWrapper.getSystemService(Context.AUDIO_SERVICE);
    // The screen is built on contextWrapper and installed before any preference is added to it.
    preferenceScreen = preferenceManager.createPreferenceScreen(contextWrapper);
    setPreferenceScreen(preferenceScreen);
    preferenceScreen.t(contextWrapper.getString(R.string.accessibility_options));

    LogBuilder rttLogApi = (LogBuilder) LOGGER.atDebug();
    rttLogApi.withInjectedLogSite(
        "com/android/dialer/rtt/settings/impl/ui/AccessibilitySettingsFragmentCompat",
        "addRttSettingsPreference",
        99,
        "AccessibilitySettingsFragmentCompat.java");
    rttLogApi.log("addRttSettingsPreference");
    // Built with preferenceScreen.j, the same value the hearing aid switch below is built with.
    rttPreference = new Preference(preferenceScreen.j);
    rttPreference.setKey(contextWrapper.getString(R.string.rtt_settings_description));
    rttPreference.t(contextWrapper.getString(R.string.rtt_setting_title));
    // mutate() gives this preference its own drawable state, so changing the icon does not alter
    // other users of the same resource.
    Drawable drawable = contextWrapper.getDrawable(R.drawable.quantum_ic_text_format_ic_24).mutate();
    rttPreference.setIcon(drawable);
    rttPreference.t = RttSettingsFragment.class.getName();
    preferenceScreen.addPreference(rttPreference);

    // Registrars are created after the RTT entry but before any listen call below; each gets the
    // child fragment manager and a distinct key.
    summaryListener =
        CallbackRegistrar.create(
            getChildFragmentManager(), "AccessibilitySettingsFragmentCompat.summaryListener");
    hearingAidEnabledListener =
        CallbackRegistrar.create(
            getChildFragmentManager(),
            "AccessibilitySettingsFragmentCompat.hearingAidCompatibilityEnabledListener");
    hearingAidPreferenceListener =
        CallbackRegistrar.create(
            getChildFragmentManager(),
            "AccessibilitySettingsFragmentCompat.hearingAidCompatibilityPreferenceChangeListener");
    ttySupportedListener =
        CallbackRegistrar.create(
            getChildFragmentManager(), "AccessibilitySettingsFragmentCompat.ttySupportedListener");

    LogBuilder hearingAidLogApi = (LogBuilder) LOGGER.atDebug();
    hearingAidLogApi.withInjectedLogSite(
        "com/android/dialer/rtt/settings/impl/ui/AccessibilitySettingsFragmentCompat",
        "addHearingAidCompatibilitySettingsPreference",
        140,
        "AccessibilitySettingsFragmentCompat.java");
    hearingAidLogApi.log("addHearingAidCompatibilitySettingsPreference");
    // The switch shows the hearing aid tip string as its summary.
    hearingAidPreference = new SwitchPreference(preferenceScreen.j);
    hearingAidPreference.setKey(contextWrapper.getString(R.string.hearing_aid_compatibility));
    hearingAidPreference.t(contextWrapper.getString(R.string.hearing_aid_compatibility_desc));
    hearingAidPreference.setSummary(contextWrapper.getString(R.string.hearing_aid_compatibility_tip));

    // The hearing aid setting is read only when CarrierConfigLoader reports support for this
    // TelephonyManager; otherwise no read starts.
    if (CarrierConfigLoader.isHearingAidCompatibilitySupported(
        (TelephonyManager) contextWrapper.getSystemService(Context.TELEPHONY_SERVICE))) {
      // HearingAidReader runs on hearingAidSettings.executor; its Boolean result goes to
      // HearingAidSettingLoadedListener, and a failure goes to HearingAidReadFailureLogger.
      hearingAidEnabledListener.listen(
          contextWrapper,
          hearingAidSettings.executor.submit(
              Callables.wrapCallable(new HearingAidReader(hearingAidSettings))),
          new HearingAidSettingLoadedListener(this),
          HearingAidReadFailureLogger.failureListener);
    }

    LogBuilder ttyLogApi = (LogBuilder) LOGGER.atDebug();
    ttyLogApi.withInjectedLogSite(
        "com/android/dialer/rtt/settings/impl/ui/AccessibilitySettingsFragmentCompat",
        "addTtySettingsPreference",
        193,
        "AccessibilitySettingsFragmentCompat.java");
    ttyLogApi.log("addTTYSettingsPreference");
    // TtyEnabledCallable holds this fragment and runs on backgroundExecutor;
    // TtyPreferenceSetupListener gets the result on success, TtyVerifyFailureLogger on failure.
    ttySupportedListener.listen(
        contextWrapper,
        backgroundExecutor.submit(Callables.wrapCallable(new TtyEnabledCallable(this))),
        new TtyPreferenceSetupListener(this),
        TtyVerifyFailureLogger.failureListener);
  }
}
