/*
 * Preference screen for call-screening settings. onCreatePreferences inflates the screen and sets
 * up the activation, transcript and demo entries. It also removes or loads the save-audio and
 * delete-recordings switches depending on their flags, and binds the four caller-category
 * preferences. onResume shows the activation preference, asks the coordinator whether it can be
 * hidden, and, once after being opened with should_set_default_settings, checks whether caller ID
 * and spam is enabled. All async results go through CallbackRegistrar instances created on the
 * child fragment manager. The injected fields, filled in the base class on attach, must be set
 * before onCreatePreferences runs.
 */
package unnamed;

import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.android.dialer.featuredemo.FeatureDemoActivity;
import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

import java.util.Optional;

public final class RevelioSettingsFragment extends RevelioSettingsFragmentBase {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat");

    /**
     * The first two caller categories default to automatic screening and the last two to ringing;
     * applyDefaultSettings writes them to the four preferences in this order.
     */
    static final CallerType defaultCallScreenSetting = CallerType.AUTOMATICALLY_SCREEN;
    static final CallerType defaultCallScreenSettingAlt = CallerType.AUTOMATICALLY_SCREEN;
    static final CallerType defaultRingPhoneSetting = CallerType.RING_PHONE;
    static final CallerType defaultRingPhoneSettingAlt = CallerType.RING_PHONE;
    public Preference activationPreference;
    private CallbackRegistrar callScreenActivationListener;
    public Optional callScreenCoordinator;
    private CallbackRegistrar callerIdAndSpamGetterListener;
    public CallbackRegistrar callerIdAndSpamSetterListener;
    public RevelioSettingsRepository callerIdAndSpamStore;
    private CallerActionPreferenceCompat callerActionPreferenceFirst;
    private CallerActionPreferenceCompat callerActionPreferenceSecond;
    private CallerActionPreferenceCompat callerActionPreferenceThird;
    private CallerActionPreferenceCompat callerActionPreferenceFourth;

    public ThemeAwareRegistry eventLogger;
    public CallbackRegistrar deleteOldRecordingsClickListener;
    private CallbackRegistrar deleteOldRecordingsSetupListener;
    public BindingProvider deleteOldRecordingsEnabledFlag;
    public SwitchPreference deleteOldRecordingsPreference;
    private CallbackRegistrar saveAudioClickListener;
    private CallbackRegistrar saveAudioSetupListener;
    public SwitchPreference saveAudioPreference;
    public BindingProvider saveAudioEnabledFlag;
    /**
     * Set from the fragment arguments in onCreatePreferences and cleared on the first resume that
     * acts on it.
     */
    private boolean shouldSetDefaultSettings = false;
    public PrivacyTourHelper summaryFormatter;
    public RevelioSettingsLoader settingsStore;
    public Preference viewTranscriptPreference;

    @Override
    public final void onCreatePreferences() {
        addPreferencesFromResource(2132213772);
        Preference aboutPreference = findPreference(getResources().getString(2132017558));
        // Each checkNotNull makes a key missing from the preference XML fail here instead of at a
        // later use.
        Preconditions.checkNotNull(aboutPreference);
        this.activationPreference = aboutPreference;
        aboutPreference.z = 2131624149;
        // Each registrar gets its own fixed name string on the child fragment manager.
        this.callScreenActivationListener = CallbackRegistrar.create(getChildFragmentManager(), "RevelioSettingsFragmentCompat.callScreenActivationListener");
        Bundle arguments = this.arguments;
        // A missing arguments bundle or a missing key both mean no defaults are applied.
        this.shouldSetDefaultSettings = arguments != null && arguments.getBoolean("should_set_default_settings", false);

        Preference viewTranscriptPref = findPreference(getResources().getString(2132017559));
        Preconditions.checkNotNull(viewTranscriptPref);
        this.viewTranscriptPreference = viewTranscriptPref;
        viewTranscriptPref.t = SettingsVoiceFragment.class.getName();

        Preference demoPref = findPreference(getResources().getString(2132018360));
        ContextWrapper context = this.context;
        // Builds a FeatureState with mode 2 for the demo intent. If the builder has already
        // produced a message, copyOnWrite runs before the edit, so the edit goes to a fresh copy.
        MessageBuilder builder = FeatureState.defaultInstance.newBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        FeatureState state = (FeatureState) builder.instance;
        state.mode = 2;
        state.presenceBits |= 1;
        demoPref.s = FeatureDemoActivity.createIntent(context, (FeatureState) builder.build()).setFlags(536870912);

        this.saveAudioSetupListener = CallbackRegistrar.create(getChildFragmentManager(), "RevelioSettingsFragmentCompat.saveAudioSetupListener");
        this.saveAudioClickListener = CallbackRegistrar.create(getChildFragmentManager(), "RevelioSettingsFragmentCompat.saveAudioClickListener");

        SwitchPreference saveAudioPref = (SwitchPreference) findPreference(getResources().getString(2132018387));
        Preconditions.checkNotNull(saveAudioPref);
        this.saveAudioPreference = saveAudioPref;
        // When the save-audio flag is off, the switch is removed from the screen and no load or
        // listener is set up for it.
        if (!((Boolean) this.saveAudioEnabledFlag.a()).booleanValue()) {
            LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
            logBuilder.withLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "setUpSaveAudioPreference", 201, "RevelioSettingsFragmentCompat.java");
            logBuilder.log("setUpSaveAudioPreference: save call screen audio disabled");
            getPreferenceScreen().removePreference(this.saveAudioPreference);
        } else {
            this.saveAudioPreference.A(false);

            // The load result and any failure go to listener objects that hold this fragment.
            this.saveAudioSetupListener.listen(this.context, this.settingsStore.loadCallerIdAndSpamSettings(),
                    new ShouldSaveAudioDataLoadedListener(this), new ShouldSaveAudioDataLoadErrorHandler(this));

            this.saveAudioPreference.n = new VoicePreferenceChangeListener(this);
        }

        this.deleteOldRecordingsSetupListener = CallbackRegistrar.create(getChildFragmentManager(), "RevelioSettingsFragmentCompat.deleteOldRecordingsSetupListener");
        this.deleteOldRecordingsClickListener = CallbackRegistrar.create(getChildFragmentManager(), "RevelioSettingsFragmentCompat.deleteOldRecordingsClickListener");

        SwitchPreference deleteOldRecordingsPref = (SwitchPreference) findPreference(getResources().getString(2132018356));
        Preconditions.checkNotNull(deleteOldRecordingsPref);
        this.deleteOldRecordingsPreference = deleteOldRecordingsPref;
        // Same pattern as save audio, driven by its own flag and loaded through loadAudioSettings.
        if (!((Boolean) this.deleteOldRecordingsEnabledFlag.a()).booleanValue()) {
            LogBuilder logBuilder2 = (LogBuilder) LOGGER.atInfo();
            logBuilder2.withLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "setUpDeleteOldRecordingsPreference", 265, "RevelioSettingsFragmentCompat.java");
            logBuilder2.log("Deleting old recordings disabled.");
            getPreferenceScreen().removePreference(this.deleteOldRecordingsPreference);
        } else {
            this.deleteOldRecordingsPreference.A(false);

            this.deleteOldRecordingsSetupListener.listen(this.context, this.settingsStore.loadAudioSettings(),
                    new ShouldSaveAudioPreferenceLoadedListener(this), new ShouldSaveAudioPreferenceLoadErrorHandler(this));

            this.deleteOldRecordingsPreference.n = new CallerIdAndSpamPreferenceChangeListener(this);
        }

        // The getter registrar serves the enabled check in onResume; the setter registrar is left
        // public on the fragment.
        this.callerIdAndSpamGetterListener = CallbackRegistrar.create(getChildFragmentManager(), "RevelioSettingsFragment.callerIdAndSpamGetterListener");
        this.callerIdAndSpamSetterListener = CallbackRegistrar.create(getChildFragmentManager(), "RevelioSettingsFragment.callerIdAndSpamSetterListener");

        // Each of the four caller-category preferences is bound with this fragment and its own
        // code, 2 to 5, in the same order as the defaults.
        CallerActionPreferenceCompat callerPref0 = (CallerActionPreferenceCompat) findPreference(getString(2132018497));
        Preconditions.checkNotNull(callerPref0);
        this.callerActionPreferenceFirst = callerPref0;
        callerPref0.setUpListeners(2, this);
        CallerActionPreferenceCompat callerPref1 = (CallerActionPreferenceCompat) findPreference(getString(2132018270));
        Preconditions.checkNotNull(callerPref1);
        this.callerActionPreferenceSecond = callerPref1;
        callerPref1.setUpListeners(3, this);
        CallerActionPreferenceCompat callerPref2 = (CallerActionPreferenceCompat) findPreference(getString(2132017904));
        Preconditions.checkNotNull(callerPref2);
        this.callerActionPreferenceThird = callerPref2;
        callerPref2.setUpListeners(4, this);
        CallerActionPreferenceCompat callerPref3 = (CallerActionPreferenceCompat) findPreference(getString(2132018312));
        Preconditions.checkNotNull(callerPref3);
        this.callerActionPreferenceFourth = callerPref3;
        callerPref3.setUpListeners(5, this);

        // The resolved string and a FeedbackClient for the current activity go to
        // linkifyPrivacyText, and the result is passed to the preference found by key.
        String unknownCaller = this.context.getString(2132018355);
        findPreference(getString(2132018379)).t(summaryFormatter.linkifyPrivacyText(new FeedbackClient(getActivity()), unknownCaller));

        // Same key as the activation preference looked up at the start, so that preference is
        // retitled only after the rest of setup.
        findPreference(getString(2132017558)).setTitle(2132017557);
    }

    /**
     * Opens a CallerActionPreferenceDialog only for a CallerActionPreferenceCompat with a non-null
     * r; any other preference returns with no dialog from this method.
     */
    @Override
    public final void onDisplayPreferenceDialog(Preference preference) {
        String key = preference.r;
        if (key == null || !(preference instanceof CallerActionPreferenceCompat)) {
            return;
        }
        CallerActionPreferenceDialog dialog = new CallerActionPreferenceDialog();
        // The key goes in the arguments bundle, which a recreated dialog keeps, and this fragment
        // is set as the dialog's target.
        Bundle args = new Bundle(1);
        args.putString("key", key);
        dialog.setArguments(args);
        dialog.setTargetFragment(this);
        dialog.show(getFragmentManager(), "dialog_preference");
    }

    /**
     * Every resume adds the activation preference back first and then hands
     * HideActivationPreferenceRunnable to postToMainThread.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger5 logger = LOGGER;
        LogBuilder activationLog = (LogBuilder) logger.atInfo();
        activationLog.withLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "showActivatingCallScreenPreferenceAndDisableVoicePreference", 370, "RevelioSettingsFragmentCompat.java");
        activationLog.log("showing activation preference");
        getPreferenceScreen().addPreference(this.activationPreference);
        EntryPoints.postToMainThread(new HideActivationPreferenceRunnable(this));

        // With a coordinator, its getTexts future goes to ActivationHideSuccessListener; errors go
        // to IntroMessagesErrorHandler. Without one, the absence is only logged and the preference
        // stays shown.
        if (callScreenCoordinator.isPresent()) {
            callScreenActivationListener.listen(context, ((RecordingAvailability) callScreenCoordinator.get()).getTexts(),
                    new ActivationHideSuccessListener(this), IntroMessagesErrorHandler.INSTANCE);
        } else {
            LogBuilder logBuilder = (LogBuilder) logger.atInfo();
            logBuilder.withLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "updateCallScreenStatusSummary", 356, "RevelioSettingsFragmentCompat.java");
            logBuilder.log("call screen coordinator not available, continue showing activation preference");
        }
        // The flag is cleared before the check starts, so a later resume does not request it
        // again, even if the load fails. The result of isEnabledAsync goes to
        // CallerIdAndSpamToggleListener.
        if (shouldSetDefaultSettings) {
            shouldSetDefaultSettings = false;
            callerIdAndSpamGetterListener.listen(context, callerIdAndSpamStore.isEnabledAsync(),
                    new CallerIdAndSpamToggleListener(this), CallerIdAndSpamLoadErrorHandler.INSTANCE);
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getPreferenceScreen().q);
    }

    final void enableSaveAudio() {
        setSaveAudioEnabled(true);
    }

    /**
     * Writes the four default caller actions, then turns save audio on through the same async
     * write used for a switch change, then logs event 15.
     */
    final void applyDefaultSettings() {
        callerActionPreferenceFirst.saveCallerAction(defaultCallScreenSetting);
        callerActionPreferenceSecond.saveCallerAction(defaultCallScreenSettingAlt);
        callerActionPreferenceThird.saveCallerAction(defaultRingPhoneSetting);
        callerActionPreferenceFourth.saveCallerAction(defaultRingPhoneSettingAlt);
        enableSaveAudio();
        eventLogger.log(15);
    }

    /**
     * Casts the argument to Boolean, so a non-Boolean throws ClassCastException. The update runs
     * through BooleanFlagWriter on DirectExecutor, and the original object is passed on to
     * AudioPreferenceSavedListener.
     */
    final void setSaveAudioEnabled(Object shouldSaveAudio) {
        CallbackRegistrar registrar = saveAudioClickListener;
        ContextWrapper activityContext = context;
        RevelioSettingsLoader settingsLoader = settingsStore;
        boolean shouldSave = ((Boolean) shouldSaveAudio).booleanValue();

        registrar.listen(activityContext,
                settingsLoader.dataSource.update(new BooleanFlagWriter(shouldSave), DirectExecutor.INSTANCE),
                new AudioPreferenceSavedListener(this, shouldSaveAudio),
                new AudioPreferenceSaveErrorHandler(this));
    }

}
