/*
 * Builds an advanced settings preference screen that can hold a caller id announcement switch and
 * either a flip-to-silence switch or a flip-to-shush entry, and writes switch changes
 * asynchronously to a settings proto store. onCreatePreferences first creates the fragment's
 * CallbackRegistrar fields on the child fragment manager, then sets the screen and adds entries
 * according to the feature gates. onPreferenceChange sends a toggled switch to the matching store
 * update, and separate listener classes handle success and failure. onPause starts an asynchronous
 * check of flip-to-shush settings. Fields such as context, announcerHelper and callAnnouncerConfig
 * are read in onCreatePreferences without null checks, so they must be assigned before it runs.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import java.util.Optional;

/** A fragment containing advanced preferences. */
public final class AdvancedSettingsFragmentCompat extends ComponentFragmentL
    implements PreferenceChangeListener {
  /**
   * Public and static so the package's listener classes log under this class's name.
   */
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/settings/AdvancedSettingsFragmentCompat");
  /**
   * Stays null unless onCreatePreferences takes the flip-to-silence switch branch;
   * onPreferenceChange compares by identity, so a null field never matches.
   */
  public SwitchPreference flipToSilencePreference;
  public Context context;
  /**
   * Its a() result is cast to Boolean in onCreatePreferences, which decides whether any flip entry
   * is added.
   */
  public BindingProvider flipToSilenceSupported;
  public BindingProvider flipToShushSettingsDisabled;
  /**
   * Serves both switches: each write goes through protoStore.update unless directBootManager
   * reports direct boot.
   */
  public SettingsProtoStore announcerHelper;
  /**
   * Used only in onPause.
   */
  public FlipToSilenceGrowthKitLogger announcerController;
  /**
   * Assigned in onCreatePreferences; onPreferenceChange dereferences these registrars, so it
   * relies on that method having run first.
   */
  private CallbackRegistrar flipToSilenceListener;
  /**
   * Read by CallAnnouncerChangeSuccessListener to get the SyncController, separately from
   * callAnnouncerConfig, which supplies the config source.
   */
  public GatedFeature callAnnouncerFeature;
  private CallbackRegistrar callAnnouncerEnabledListener;
  /**
   * Null unless callAnnouncerConfig yielded a source, and updateCallAnnouncerPreference
   * dereferences it, so that method is only called after the switch exists.
   */
  public SwitchPreference callAnnouncerPreference;
  public GatedFeature callAnnouncerConfig;
  private PreferenceScreen preferenceScreen;
  /**
   * Public because CallAnnouncerChangeSuccessListener uses it for the start and stop sync results.
   */
  public CallbackRegistrar prewarmSchedulingListener;
  private CallbackRegistrar callAnnouncerConfigListener;
  /**
   * Used by CallAnnouncerChangeSuccessListener to record the enable and disable events.
   */
  public ContactEventLogger eventLogger;

  /**
   * Casts the new value to Boolean, so both switches must deliver a Boolean or a
   * ClassCastException follows. Every branch returns true, including an unmatched preference, and
   * the stored value is written later. In direct boot the future passed to listen is
   * SettingsProtoStore.directBootError() instead of an update, so the failure listener receives
   * it.
   */
  @Override
  public final boolean onPreferenceChange(Preference preference, Object o) {
    ContextWrapper contextWrapper = componentContext;
    Boolean enabled = (Boolean) o;
    if (preference == flipToSilencePreference) {
      ((LogBuilder)
          LOGGER
              .atInfo()
              .X(
                  "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
                  "onPreferenceChange",
                  186,
                  "AdvancedSettingsFragmentCompat.java"))
          .log("enable flip to silence: %b", enabled);
      SettingsProtoStore announcerHelper = this.announcerHelper;
      boolean booleanValue = enabled;
      // The registrar ties the result to the fragment's context; FlipToSilenceChangeListener keeps
      // the requested value so that it can be applied once the write succeeds.
      flipToSilenceListener.listen(
          contextWrapper,
          announcerHelper.directBootManager.isDirectBoot()
              ? SettingsProtoStore.directBootError()
              : announcerHelper.protoStore.update(
                  new FlipToSilenceSetter(booleanValue), DirectExecutor.INSTANCE),
          new FlipToSilenceChangeListener(this, enabled),
          ChangeFlipFailureListener.INSTANCE);
      return true;
    } else if (preference == callAnnouncerPreference) {
      SettingsProtoStore announcerHelper = this.announcerHelper;
      boolean booleanValue = enabled;
      // Same pattern as the flip branch, but with a CallerIdAnnouncementUpdate and the call
      // announcer listeners.
      callAnnouncerEnabledListener.listen(
          contextWrapper,
          announcerHelper.directBootManager.isDirectBoot()
              ? SettingsProtoStore.directBootError()
              : announcerHelper.protoStore.update(
                  new CallerIdAnnouncementUpdate(booleanValue), DirectExecutor.INSTANCE),
          new CallAnnouncerChangeSuccessListener(this, enabled),
          CallAnnouncerChangeFailureListener.INSTANCE);
      return true;
    } else {
      return true;
    }
  }

  /**
   * Casts getActivity() to AppCompatActivity, so the host must be one; the title comes from the
   * screen set in onCreatePreferences.
   */
  @Override
  public final void onResume() {
    super.onResume();
    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getPreferenceScreen().q);
  }

  /**
   * Nothing waits for this future; GrowthKitFlagListener gets the enabled state on the
   * controller's own executor.
   */
  @Override
  public final void onPause() {
    super.onPause();
    FlipToSilenceGrowthKitLogger announcerController = this.announcerController;
    FutureTransforms.addCallback(
        announcerController.flipToShushSettings.isEnabledAsync(),
        new GrowthKitFlagListener(announcerController),
        announcerController.executor);
  }

  /**
   * The registrars are created before anything else because listen is called on them later in this
   * same method. Each one is keyed by its own string on the child fragment manager.
   */
  @Override
  public final void onCreatePreferences() {
    flipToSilenceListener =
        CallbackRegistrar.create(
            getChildFragmentManager(), "AdvancedSettingsFragmentCompat.flipToSilenceEnabledPreferenceListener");
    callAnnouncerEnabledListener =
        CallbackRegistrar.create(getChildFragmentManager(), "AdvancedSettingsFragment.callAnnouncerEnabledUiListener");
    prewarmSchedulingListener =
        CallbackRegistrar.create(getChildFragmentManager(), "AdvancedSettingsFragment.callAnnouncerTtsPrewarmSchedulingUiListener");
    callAnnouncerConfigListener =
        CallbackRegistrar.create(
            getChildFragmentManager(), "AdvancedSettingsFragmentCompat.callAnnouncerPreferenceConfigUiListener");
    // The screen is built from the injected context, while the switches below use
    // componentContext.
    preferenceScreen = preferenceManager.createPreferenceScreen(context);
    setPreferenceScreen(preferenceScreen);
    preferenceScreen.setTitle(2132017252);
    // The announcer switch is added only when the config gate yields a CallAnnouncerConfigSource.
    Optional optional = callAnnouncerConfig.getIfEnabled();
    if (optional.isPresent()) {
      // The default config fills the switch at once, so it shows values before the stores reply;
      // the later updateCallAnnouncerPreference call overwrites them.
      SyncRequestProto syncRequest =
          ((CallAnnouncerConfigSource) optional.get()).defaultConfig();
      ((LogBuilder)
              LOGGER
                  .atInfo()
                  .X(
                      "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
                      "addCallAnnouncerPreference",
                      174,
                      "AdvancedSettingsFragmentCompat.java"))
          .q("adding caller id announcement preference");
      callAnnouncerPreference = new SwitchPreference(componentContext);
      callAnnouncerPreference.setKey(getString(R.string.enable_caller_id_announcement_by_default_summary));
      callAnnouncerPreference.n = this;
      updateCallAnnouncerPreference(syncRequest);
      preferenceScreen.addPreference(callAnnouncerPreference);
      CallbackRegistrar configListener = callAnnouncerConfigListener;
      ContextWrapper contextWrapper = componentContext;
      CallAnnouncerConfigSource configSource = (CallAnnouncerConfigSource) optional.get();
      // A fresh builder seeded from the default config goes to CallAnnouncerCallable together with
      // the three futures.
      Codec defaultConfig = configSource.defaultConfig();
      MessageBuilder builder = (MessageBuilder) defaultConfig.dynamicMethod(5);
      builder.mergeFrom(defaultConfig);
      // The three reads start together, and whenAllSucceed runs the callable only if all three
      // succeed; otherwise CallerIdLoadFailureListener gets the failure and the switch keeps the
      // default values.
      ListenableFuture primaryFuture = configSource.primaryStore.read();
      ListenableFuture primaryFetchFuture = configSource.primaryStore.fetch();
      ListenableFuture secondaryFuture = configSource.secondaryStore.read();
      configListener.listen(
          contextWrapper,
          FutureTransforms.whenAllSucceed(primaryFuture, secondaryFuture, primaryFetchFuture)
              .call(
                  new CallAnnouncerCallable(
                      configSource, primaryFuture, builder, primaryFetchFuture, secondaryFuture),
                  DirectExecutor.INSTANCE),
          result -> updateCallAnnouncerPreference((SyncRequestProto) result),
          CallerIdLoadFailureListener.INSTANCE);
    }
    // No flip entry of either kind is added unless this gate returns true.
    if ((Boolean) flipToSilenceSupported.a()) {
      // The switch is used when flip-to-shush settings are disabled or the wellbeing app is
      // missing. For example, supported true, disabled false and installed true takes the else
      // branch and adds a plain preference.
      if ((Boolean) flipToShushSettingsDisabled.a()
          || !FlipToShushSettings.isWellbeingInstalled(componentContext)) {
        ((LogBuilder)
            LOGGER
                .atInfo()
                .X(
                    "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
                    "addFlipToSilenceSettings",
                    136,
                    "AdvancedSettingsFragmentCompat.java"))
            .q("adding Flip To Silence settings");
        flipToSilencePreference = new SwitchPreference(componentContext);
        flipToSilencePreference.t(getString(R.string.settings_category_flip_to_silence));
        flipToSilencePreference.setKey(getString(R.string.enable_flip_to_silence_by_default_summary));
        Preference silencePreference = flipToSilencePreference;
        silencePreference.n = this;
        silencePreference.setSummary(getString(R.string.enable_flip_to_silence_by_default_description));
        flipToSilencePreference.w = false;
        Preference silencePreference2 = flipToSilencePreference;
        silencePreference2.v = true;
        silencePreference2.ab();
        // A local registrar reads the stored flip-to-silence value, and FlipToSilenceUiListener
        // applies it to the switch added below.
        CallbackRegistrar stateListener =
            CallbackRegistrar.create(getChildFragmentManager(), "AdvancedSettingsFragmentCompat.flipToSilenceStateListener");
        stateListener.listen(componentContext, announcerHelper.readFlipToSilence(),
            new FlipToSilenceUiListener(this), ReadFlipFailureListener.INSTANCE);
        preferenceScreen.addPreference(flipToSilencePreference);
      } else {
        ((LogBuilder)
            LOGGER
                .atInfo()
                .X(
                    "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
                    "addFlipToShushSettings",
                    121,
                    "AdvancedSettingsFragmentCompat.java"))
            .q("adding Flip To Shush settings");
        // This entry is not a switch; its o field holds a CallerIdAnnouncementAvailability bound
        // to this fragment.
        Preference preference1 = new Preference(context);
        preference1.setTitle(2132017906);
        preference1.ab();
        preference1.o = new CallerIdAnnouncementAvailability(this);
        preferenceScreen.addPreference(preference1);
        return;
      }
    }
  }

  /**
   * Copies label, name, enabled and verified from the proto onto the switch. It runs once with the
   * default config and again after the combined read succeeds, so the later call wins.
   */
  public final void updateCallAnnouncerPreference(SyncRequestProto syncRequest) {
    callAnnouncerPreference.t(syncRequest.label);
    callAnnouncerPreference.setSummary(syncRequest.name);
    callAnnouncerPreference.k(syncRequest.enabled);
    callAnnouncerPreference.A(syncRequest.verified);
  }
}
