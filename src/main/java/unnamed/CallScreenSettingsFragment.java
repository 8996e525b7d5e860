/*
 * Builds and drives the call screen settings screen. onCreatePreferences inflates the preference
 * XML, wires the activation, voice, demo and help entries, and creates the listener used for intro
 * messages; it needs the injected fields, including a present settings Optional. Each onResume
 * first shows the activation entry and posts disabling of the voice entry. It then prepares one
 * intro message per voice id for the locale and asks the voice client to release their audio. On
 * success, HideActivationPreferenceCallback decides whether to hide activation and re-enable
 * voice; on failure, IntroMessagesErrorHandler2 only logs, so the shown, disabled state stays.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.preference.Preference;

import com.android.dialer.featuredemo.FeatureDemoActivity;
import com.android.incallui.callscreen.impl.settings.CallScreenVoiceSelectorPreferenceCompat;
import com.google.android.gms.googlehelp.GoogleHelp;

import java.util.Optional;

/** The fragment for call screen settings. */
public final class CallScreenSettingsFragment extends ContextWrapperFragment {

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentCompat");
  /**
   * Injected fields are never assigned in this class, yet onCreatePreferences dereferences
   * context, clickLogger and settingsOptional, so they must be set before it runs.
   */
  public Context context;
  public PrivacyTourController clickLogger;
  /**
   * Read by HideActivationPreferenceCallback: when this is empty or not enabled, the activation
   * entry stays visible.
   */
  public Optional callScreenAvailability;
  public Optional settingsOptional;
  /**
   * In onResume, its settingsOptional decides whether intro messages are prepared or a failed
   * future is used instead.
   */
  public CallScreenSettingsDataLoader dataLoader;
  public Preference voicePreference;
  public Preference activationPreference;

  /**
   * Created in onCreatePreferences and used in onResume, so onResume relies on the fragment
   * lifecycle having run onCreatePreferences first.
   */
  private CallbackRegistrar introMessagesListener;

  @Override
  public final void onResume() {
    LogBuilder logBuilder = LOGGER.atInfo();
    logBuilder.X(
        "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentCompat",
        "onResume",
        120,
        "CallScreenSettingsFragmentCompat.java");
    logBuilder.q("onResume");
    super.onResume();
    // Shown before loading, so the activation entry is visible and voice is disabled until the
    // success callback decides otherwise.
    showActivatingCallScreenPreference();
    Context context = this.getPreferenceScreen().j;
    // Voice ids for the context's locale; each one becomes one intro message below.
    ImmutableSet voiceIds = CallScreenVoiceSelectorPreferenceCompat.getVoicesForLocale(context);
    CallbackRegistrar introMessagesListener = this.introMessagesListener;
    CallScreenSettingsDataLoader dataLoader = this.dataLoader;
    LogBuilder loaderLogBuilder = CallScreenSettingsDataLoader.LOGGER.atInfo();
    loaderLogBuilder.X(
        "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentDataLoader",
        "loadIntroMessages",
        34,
        "CallScreenSettingsFragmentDataLoader.java");
    loaderLogBuilder.log("voiceIds: %s", voiceIds);
    ListenableFuture introMessagesFuture;
    // Without settings, the load becomes a future failed with an AssertionError. The error handler
    // only logs it, so the activation entry stays shown.
    if (!dataLoader.settingsOptional.isPresent()) {
      LogBuilder absentLogBuilder = CallScreenSettingsDataLoader.LOGGER.atInfo();
      absentLogBuilder.X(
          "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentDataLoader",
          "loadIntroMessages",
          36,
          "CallScreenSettingsFragmentDataLoader.java");
      absentLogBuilder.q("call screen settings not present, doing nothing");
      introMessagesFuture =
          Futures.immediateFailedFuture(
              new AssertionError(
                  "Not possible to run CallScreenSettingsFragmentDataLoader with no present settings"));
    } else {
      String defaultContactName =
          ((CallScreenSettingsImpl) dataLoader.settingsOptional.get()).getDefaultContactName();
      // Maps every voice id to an AudioMessageKey paired with the default contact name. With no
      // voice ids the set is empty, and the voice settings still load.
      ImmutableSet introMessages =
          (ImmutableSet)
              voiceIds.stream()
                  .map(new VoiceIntroMessageFunction(defaultContactName))
                  .collect(CollectorUtils.MULTIMAP_COLLECTOR);
      LogBuilder preparingLogBuilder = CallScreenSettingsDataLoader.LOGGER.atInfo();
      preparingLogBuilder.X(
          "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentDataLoader",
          "loadIntroMessages",
          44,
          "CallScreenSettingsFragmentDataLoader.java");
      preparingLogBuilder.log("preparing %d introMessages", introMessages.size());
      // Loads voice settings, then hands the resulting client to VoiceIntroMessagesMapper, which
      // calls releaseAudio with the set. The direct executor runs that step on whichever thread
      // completes the load.
      introMessagesFuture =
          FutureTransforms.transformAsync(
              ((CallScreenSettingsImpl) dataLoader.settingsOptional.get()).loadVoiceSettings(),
              new VoiceIntroMessagesMapper(introMessages),
              DirectExecutor.INSTANCE);
    }
    // The listener reports to HideActivationPreferenceCallback on success and to
    // IntroMessagesErrorHandler2 on failure, against the preference context.
    introMessagesListener.listen(
        context,
        introMessagesFuture,
        new HideActivationPreferenceCallback(this),
        IntroMessagesErrorHandler2.INSTANCE);
    ((AppCompatActivity) this.getActivity()).getSupportActionBar().setTitle(this.getPreferenceScreen().q);
  }

  @Override
  public final void onCreatePreferences() {
    LogBuilder logBuilder = LOGGER.atInfo();
    logBuilder.X(
        "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentCompat",
        "onCreatePreferences",
        50,
        "CallScreenSettingsFragmentCompat.java");
    logBuilder.q("onCreatePreferences");
    // Inflates the screen from an XML resource. Every findPreference below expects its key to be
    // there; a missing key yields null and fails on the next dereference.
    this.addPreferencesFromResource(2132213763);
    // Kept in a field because showActivatingCallScreenPreference adds it and the success callback
    // removes it.
    activationPreference = this.findPreference(getResources().getString(2132017509));
    activationPreference.z = 2131624149;
    activationPreference.t(context.getString(2132017440));
    findPreference(context.getString(2132017499)).z = 2131624246;
    // Kept in a field for the posted runnables that enable and disable it.
    voicePreference = findPreference(getResources().getString(2132017520));
    voicePreference.t = SettingsVoiceFragment.class.getName();
    Preference preference =
        findPreference(getResources().getString(2132017456));
    // The demo entry gets an intent for FeatureDemoActivity carrying a FeatureState whose mode is
    // 1.
    MessageBuilder featureStateBuilder = FeatureState.defaultInstance.n();
    if (featureStateBuilder.c) {
      featureStateBuilder.l();
      featureStateBuilder.c = false;
    }
    FeatureState featureState = (FeatureState) featureStateBuilder.b;
    featureState.mode = 1;
    featureState.presenceBits = 1 | featureState.presenceBits;
    preference.s =
        FeatureDemoActivity.createIntent(this.contextWrapper, (FeatureState) featureStateBuilder.build())
            .setFlags(536870912);
    Preference helpPreference = findPreference(getResources().getString(2132017475));
    // The help options take their color from the preference context and use theme 0. The help
    // object gets a URI parsed from a string resource and these options, and HelpClickListener
    // later launches it.
    HelpThemeSettings helpOptions = new HelpThemeSettings();
    helpOptions.color = HelpOptionsUtil.fromContext(getPreferenceScreen().j);
    helpOptions.theme = 0;

    GoogleHelp help = GoogleHelp.a(this.clickLogger.getFeatureName());
    help.q = Uri.parse(getPreferenceScreen().j.getString(2132017473));
    help.s = helpOptions;
    Context applicationContext = getPreferenceScreen().j.getApplicationContext();
    helpPreference.t(
        DefaultLabelResolver.resolve(
            context.getString(2132017476),
            new HelpClickListener(this, help),
            applicationContext));
    Preference screen = this.getPreferenceScreen();
    Optional callScreenSettingsOptional = settingsOptional;
    // Settings must be present; otherwise creation stops with an AssertionError before the title
    // and listener are set.
    if (!callScreenSettingsOptional.isPresent()) {
      String str = "Not possible to create CallScreenSettingsFragmentCompat if the settings aren't present";
      throw new AssertionError(str);
    }
    callScreenSettingsOptional.get();
    screen.setTitle(2132017507);
    // Created on the child fragment manager under a fixed key, for the intro-message load that
    // onResume starts.
    this.introMessagesListener =
        CallbackRegistrar.create(this.getChildFragmentManager(), "CallScreenSettingsFragmentCompat.prepareIntroMessagesListener");
  }

  public final void showActivatingCallScreenPreference() {
    LogBuilder logBuilder = LOGGER.atInfo();
    logBuilder.X(
        "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentCompat",
        "showActivatingCallScreenPreference",
        145,
        "CallScreenSettingsFragmentCompat.java");
    logBuilder.q("showing activation preference");
    this.getPreferenceScreen().addPreference(activationPreference);
    // Disabling the voice entry is posted to the main thread, so it runs after this call returns,
    // not inline.
    EntryPoints.postToMainThread(new DisableVoicePreferenceRunnable(this));
  }
}
