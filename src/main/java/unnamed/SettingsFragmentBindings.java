package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Optional;

/**
 * The settings screens' part of a fragment component: builds the settings list's peer and injects
 * each settings screen's fields from the app component's bindings. {@link PeerComponent} hands its
 * settings entry points to this class.
 */
final class SettingsFragmentBindings {

  private final CallScreenComponent appComponent;
  private final Fragment2 fragment;

  SettingsFragmentBindings(CallScreenComponent appComponent, Fragment2 fragment) {
    this.appComponent = appComponent;
    this.fragment = fragment;
  }

  private Context context() {
    return appComponent.contextHolder.context;
  }

  /** The peer of the settings list, for its fragment. */
  DialerSettingsPeer settingsPeer(Scheduler3 subscriptions) {
    if (!(fragment instanceof DialerSettingsFragment)) {
      throw new IllegalStateException(
          "Attempt to inject a Fragment wrapper of type"
              + " com.android.dialer.settings.DialerSettingsFragmentCompatPeer, but the wrapper"
              + " available is of type: "
              + fragment.getClass()
              + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
    }
    Context context = context();
    return new DialerSettingsPeer(
        context,
        context.getSystemService(TelephonyManager.class),
        (DialerSettingsFragment) fragment,
        subscriptions,
        new DataSources(),
        DeviceModeModule.provideDefaultDeviceMode(),
        appComponent.getCallScreenSettingsOptional(),
        appComponent.atlasUiFeatureProvider(),
        appComponent.rttProvider(),
        appComponent.rttSettingsFeatureProvider(),
        flipToSilenceFeature(),
        appComponent.callAnnouncerConfig(),
        null,
        null);
  }

  /** The display options screen: the theme store, the event log and the theme analytics. */
  void inject(DisplayOptionsSettingsFragment displayOptions) {
    displayOptions.themeManager = appComponent.providePreferencesHelper();
    displayOptions.eventLogger = appComponent.getEventLogger();
    displayOptions.dialerAnalytics = appComponent.getThemeAwareRegistry();
  }

  /** Flip to silence, while its flag allows it: the settings store that keeps its switch. */
  GatedFeature flipToSilenceFeature() {
    return new GatedFeature(
        Optional.of(appComponent.flipToSilenceSettingsStore()),
        Optional.of(new FlipToSilenceEnabledFn(flipToSilenceFlag())));
  }

  /** Whether flip to silence is offered; on unless the flag store turns it off. */
  BindingProvider flipToSilenceFlag() {
    return () -> appComponent.callResources().getBoolean("enable_flip_to_silence", true);
  }

  /**
   * The caller ID and spam screen. The combined caller ID and spam controller and verified calls
   * are not bound to it in this build: it shows caller ID, spam blocking and, while automatic
   * screening is on, the screening settings' entry with what they screen.
   */
  void inject(CallerIdSettingsFragmentCompat callerId) {
    Context context = context();
    callerId.context = context;
    callerId.callerIdAndSpamOptional = appComponent.getEmptyOptionalProvider();
    callerId.constellationOptional = appComponent.getEmptyOptionalProvider();
    callerId.revelioOptional =
        GatedFeatures.create(
            Optional.of(new SummaryBuilder(context, appComponent.getOptionsProvider())),
            Optional.of((BubbleGate) () -> (Boolean) appComponent.revelioEnabledFlag().a()));
    callerId.consentLogger = appComponent.blockingMigrator();
    callerId.futureTransforms = new FutureTransforms(appComponent.backgroundExecutor());
    callerId.spamBlockingManager = new CarrierCapabilities(context);
    callerId.eventLogger = appComponent.getEventLogger();
    callerId.featureFlag =
        () -> appComponent.callResources().getBoolean("enable_revelio_disable_check", false);
    callerId.callerIdAndSpamLoader =
        new SettingsDependencies(context, appComponent.getFutures(), appComponent.backgroundExecutor());
  }

  /**
   * The advanced screen: flip to silence and the caller-name announcement, kept in the app's
   * settings store; the announcement's switch shows while the announcer is on.
   */
  void inject(AdvancedSettingsFragmentCompat advanced) {
    advanced.context = fragment.getContext();
    advanced.flipToSilenceSupported = flipToSilenceFlag();
    advanced.flipToShushSettingsDisabled =
        () -> appComponent.callResources().getBoolean("disable_flip_to_shush_settings", false);
    advanced.announcerHelper = appComponent.flipToSilenceSettingsStore();
    advanced.announcerController = appComponent.getFlipToSilenceLogger();
    advanced.callAnnouncerFeature = appComponent.callAnnouncerFeature();
    advanced.callAnnouncerConfig = appComponent.callAnnouncerConfig();
    advanced.eventLogger = appComponent.getEventLogger();
  }

  /** The accessibility screen: RTT, hearing aid compatibility and TTY. */
  void inject(AccessibilitySettingsFragment accessibility) {
    Context context = context();
    accessibility.preferenceHelper = appComponent.rttConfigurationDao();
    accessibility.backgroundExecutor = appComponent.backgroundExecutor();
    accessibility.instanceProvider =
        () -> appComponent.callResources().getBoolean("enable_tty_settings", true);
    accessibility.audioManager = context.getSystemService(android.media.AudioManager.class);
    accessibility.hearingAidSettings =
        new HearingAidSettings(context, appComponent.backgroundExecutor());
  }

  /** The RTT screen. */
  void inject(RttSettingsFragment rtt) {
    rtt.preferenceHelper = appComponent.rttConfigurationDao();
  }

  /**
   * The call screening screen: its stores and texts are the call screening feature's bindings.
   */
  void inject(RevelioSettingsFragment screening) {
    screening.callScreenCoordinator = appComponent.getCallScreenFeatureOptional();
    screening.callerIdAndSpamStore = appComponent.getSettingsStore();
    screening.eventLogger = appComponent.getThemeAwareRegistry();
    screening.saveAudioEnabledFlag =
        () -> appComponent.callResources().getBoolean("enable_save_call_screen_audio", true);
    screening.deleteOldRecordingsEnabledFlag =
        () -> appComponent.callResources().getBoolean("enable_delete_old_recordings", true);
    screening.summaryFormatter = appComponent.getPrivacyTour();
    screening.settingsStore = appComponent.getOptionsProvider();
  }

  /** The call screen entry's screen: the call screen feature and its voice settings. */
  void inject(CallScreenSettingsFragment callScreen) {
    callScreen.context = fragment.getContext();
    callScreen.clickLogger = appComponent.getHelpLauncher();
    callScreen.callScreenAvailability = appComponent.getCallScreenFeatureOptional();
    callScreen.settingsOptional = appComponent.getCallScreenSettingsOptional();
    callScreen.dataLoader = new CallScreenSettingsDataLoader(callScreen.settingsOptional);
  }

  /** The call screen voice screen. */
  void inject(SettingsVoiceFragment voice) {
    voice.settingsOptional = appComponent.getCallScreenSettingsOptional();
  }
}
