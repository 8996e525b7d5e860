/*
 * Caller ID and spam settings screen. onCreatePreferences inflates the switches, drops or adds the
 * optional ones depending on which gated features are enabled, builds the footer text and creates
 * the lifecycle-bound CallbackRegistrar objects that later calls use. onPreferenceChange either
 * accepts a toggle at once or vetoes it and starts an asynchronous chain whose listener classes
 * read the public fields here. onResume reloads the caller-ID-and-spam state and the Revelio
 * summary each time the screen returns, and onActivityResult handles the verified-calling consent
 * result. All registrars but callerIdAndSpamListener exist only when their feature was enabled
 * during onCreatePreferences, so that method must run first.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.android.dialer.widget.FooterPreferenceCompat;

import java.util.Optional;

public final class CallerIdSettingsFragmentCompat extends ComponentFragmentM implements PreferenceChangeListener {
    /**
     * Shared with CallerIdLoadErrorHandler, which logs through it.
     */
    public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/settings/CallerIdSettingsFragmentCompat");
    public SwitchPreference callerIdPreference;
    public GatedFeature callerIdAndSpamOptional;
    public Context context;
    public ConsentLogger consentLogger;
    public FutureTransforms futureTransforms;
    /**
     * May still point at a preference that onCreatePreferences removed from the screen.
     */
    public SwitchPreference spamBlockingPreference;
    public CarrierCapabilities spamBlockingManager;
    private CallbackRegistrar revelioSummaryListener;
    /**
     * Null unless the constellation feature was enabled when preferences were created.
     */
    public SwitchPreference verifiedCallingPreference;
    private CallbackRegistrar callerIdAndSpamListener;
    /**
     * Created in onCreatePreferences only when the callerIdAndSpam feature is enabled.
     */
    public CallbackRegistrar revelioDisableListener;
    private CallbackRegistrar apostilleSettingListener;
    /**
     * Null unless the Revelio feature was enabled at creation, which is why RevelioSummaryUpdater
     * checks it.
     */
    public Preference revelioPreference;
    private CallbackRegistrar revelioEnabledListener;
    public GatedFeature constellationOptional;
    private CallbackRegistrar apostilleClickListener;
    public GatedFeature revelioOptional;
    public ContactEventLogger eventLogger;
    public BindingProvider featureFlag;
    private FooterPreferenceCompat footerPreference;
    public SettingsDependencies callerIdAndSpamLoader;

    /**
     * Re-checks the gate on every call rather than caching the answer.
     */
    private final boolean isCallerIdAndSpamPresent() {
        return callerIdAndSpamOptional.getIfEnabled().isPresent();
    }

    /**
     * Re-queries the gate each call, and callers call get() only after isPresent().
     */
    private final Optional getConstellationOptional() {
        return constellationOptional.getIfEnabled();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // The consent extra stays 0 when the result arrives without an Intent, the same value the
        // extra defaults to.
        int i3 = 0;
        // Request code of the constellation consent screen.
        if (i == 1) {
            LOG.atInfo().withInjectedLogSite("com/android/dialer/settings/CallerIdSettingsFragmentCompat", "handleConstellationConsentResult", 209, "CallerIdSettingsFragmentCompat.java").log("Received result from constellation consent screen.");
            // Re-enabled on any result, whatever the consent outcome. onPreferenceChange and
            // onCreatePreferences leave it disabled while work is pending.
            verifiedCallingPreference.setEnabled(true);
            Optional constellationOptional2 = getConstellationOptional();
            if (constellationOptional2.isPresent()) {
                if (intent != null) {
                    i3 = intent.getIntExtra("consent_status_key", 0);
                }
                // ConsentLogger combines the result code i2 and the extra into one ConsentResult,
                // which picks the branch below.
                ConsentResult consentStatus = ConsentLogger.getConsentStatus(i2, i3);
                VerifiedCallStrings verifiedCallStrings = ((ActionRegistry) constellationOptional2.get()).getVerifiedCallStrings();
                if (consentStatus == ConsentResult.CONSTELLATION_CONSENTED) {
                    LOG.atInfo().withInjectedLogSite("com/android/dialer/settings/CallerIdSettingsFragmentCompat", "handleConstellationConsentResult", 229, "CallerIdSettingsFragmentCompat.java").log("User granted constellation consent, enabling verified calling.");
                    // Only on consent is the apostille setting written, and both listeners receive
                    // consentStatus.
                    this.apostilleSettingListener.listen(this.componentContext, ((ActionRegistry) constellationOptional2.get()).getApostilleController().setApostilleEnabled(true), new ConsentUpdatedSnackbarListener(this, consentStatus, verifiedCallStrings), new ApostilleUpdateFailureListener(this, consentStatus));
                } else if (consentStatus == ConsentResult.NO_NETWORK) {
                    LOG.atInfo().withInjectedLogSite("com/android/dialer/settings/CallerIdSettingsFragmentCompat", "handleConstellationConsentResult", 260, "CallerIdSettingsFragmentCompat.java").log("Tried to invoke constellation on-demand consent activity without internet connection.");
                    // Other outcomes are only logged, with the same arguments 6 and false, and
                    // leave the setting unchanged.
                    consentLogger.logConsentStatus(6, consentStatus, false);
                    View view = getView();
                    // getView() is null when the fragment has no view, and then the snackbar is
                    // skipped.
                    if (view != null) {
                        Snackbar.make(view, verifiedCallStrings.context.getString(2132017636), 0).show();
                    }
                } else {
                    LOG.atInfo().withInjectedLogSite("com/android/dialer/settings/CallerIdSettingsFragmentCompat", "handleConstellationConsentResult", 275, "CallerIdSettingsFragmentCompat.java").log("User didn't accept constellation consent or on demand constellation consent activity failed, result: %s", consentStatus);
                    consentLogger.logConsentStatus(6, consentStatus, false);
                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, verifiedCallStrings.getPositiveLabel(), 0).show();
                    }
                }
            }
        }
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object object) {
        // Only the three SwitchPreference instances register this listener, so the value is always
        // a Boolean.
        Boolean bool = (Boolean) object;
        SwitchPreference switchPreference = callerIdPreference;
        if (preference == switchPreference) {
            // Turning caller ID on, or off when the callerIdAndSpam feature is absent, is applied
            // at once and accepted by the final return true.
            if (bool.booleanValue() || !isCallerIdAndSpamPresent()) {
                setSpamCallerIdEnabled(bool.booleanValue());
            } else {
                CallbackRegistrar asyncRunner = revelioEnabledListener;
                ContextWrapper contextWrapper = this.componentContext;
                ListenableFuture listenableFuture;
                // The future resolves to false at once unless the Boolean from featureFlag is true
                // and the callerIdAndSpam feature is present. Only then is onUnhold's future used.
                if (!((Boolean) featureFlag.a()).booleanValue()) {
                    listenableFuture = Futures.immediateFuture(Boolean.valueOf(false));
                } else {
                    Optional optional = callerIdAndSpamOptional.getIfEnabled();
                    if (optional.isPresent()) {
                        listenableFuture = ((CallStateController) optional.get()).onUnhold();
                    } else {
                        listenableFuture = Futures.immediateFuture(Boolean.valueOf(false));
                    }
                }
                asyncRunner.listen(contextWrapper, listenableFuture, new RevelioDisableDialogListener(this), RevelioCheckFailureListener.INSTANCE);
                // Vetoes the change so the switch keeps its state. RevelioDisableDialogListener
                // receives the future's Boolean, and failures go to RevelioCheckFailureListener.
                return false;
            }
        } else if (preference == spamBlockingPreference) {
            if (bool.booleanValue()) {
                eventLogger.logPrimaryEvent(DialerEventType.SPAM_BLOCKING_ENABLED_THROUGH_SETTING);
            } else {
                eventLogger.logPrimaryEvent(DialerEventType.SPAM_BLOCKING_DISABLED_THROUGH_SETTING);
            }
            // When the manager supports the update, both switches are disabled so neither can be
            // toggled until SpamBlockingUpdateListener is called. The change itself is still
            // accepted.
            if (spamBlockingManager.isSupported()) {
                spamBlockingPreference.setEnabled(false);
                callerIdPreference.setEnabled(false);
                spamBlockingManager.setSpamBlockingEnabled(bool.booleanValue(), new SpamBlockingUpdateListener(this, bool.booleanValue()));
            }
        } else if (preference == verifiedCallingPreference) {
            // Changes to this switch are always vetoed by the return below, even when the
            // constellation feature is absent, so this method never changes its state.
            boolean booleanValue = bool.booleanValue();
            Optional constellationOptional2 = getConstellationOptional();
            if (constellationOptional2.isPresent()) {
                verifiedCallingPreference.setEnabled(false);
                CallbackRegistrar asyncRunner2 = apostilleClickListener;
                ContextWrapper contextWrapper2 = this.componentContext;
                FutureTransforms futureTransforms2 = futureTransforms;
                ActionRegistry verifiedCallRegistry = (ActionRegistry) constellationOptional2.get();
                // Fetches the consent status first, then runs ApostilleToggleFunction on
                // futureTransforms.executor with the requested value. ApostilleChangeListener
                // receives the outcome along with the Optional and the requested value.
                asyncRunner2.listen(contextWrapper2, ChainedFuture.from(verifiedCallRegistry.getConsentStatus()).transformAsync(new ApostilleToggleFunction(futureTransforms2, booleanValue, verifiedCallRegistry), futureTransforms2.executor), new ApostilleChangeListener(this, constellationOptional2, booleanValue), VerifiedCallSettingsFailureListener.INSTANCE);
            }
            return false;
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsDependencies loader = this.callerIdAndSpamLoader;
        // Runs on every resume. CallerIdAndSpamLoadTask is wrapped and submitted through
        // loader.clock, and its result goes to SpamBlockingToggleListener, while failures are only
        // logged.
        this.callerIdAndSpamListener.listen(this.componentContext, loader.clock.submit(Callables.wrapCallable(new CallerIdAndSpamLoadTask(loader))), new SpamBlockingToggleListener(this), CallerIdLoadErrorHandler.INSTANCE);
        Optional ifEnabled = this.revelioOptional.getIfEnabled();
        if (!ifEnabled.isPresent()) {
            LOG.atInfo().withInjectedLogSite("com/android/dialer/settings/CallerIdSettingsFragmentCompat", "updateRevelioSettingsStatusSummary", 445, "CallerIdSettingsFragmentCompat.java").log("Cannot update Revelio settings summary - Revelio not available.");
        } else {
            SummaryBuilder inCallScreenSummary = (SummaryBuilder) ifEnabled.get();
            // Loads the auto-screen caller types and maps them to a summary with
            // CallScreenSummaryFunction on DirectExecutor, and RevelioSummaryUpdater applies that
            // summary. This relies on revelioSummaryListener, created in onCreatePreferences under
            // the same gate check.
            this.revelioSummaryListener.listen(this.componentContext, ChainedFuture.from(inCallScreenSummary.settingsStore.loadAutoScreenCallerTypes()).transform(new CallScreenSummaryFunction(inCallScreenSummary), DirectExecutor.INSTANCE), new RevelioSummaryUpdater(this), RevelioSummaryFailureListener.INSTANCE);
        }
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(getPreferenceScreen().getTitle());
    }

    @Override
    public final void onCreatePreferences() {
        // Must come first, because every findPreference below looks up preferences this resource
        // adds.
        addPreferencesFromResource(2132213765);
        Context applicationContext = requireActivity().getApplicationContext();
        // The application context is kept, and the footer code below reads it again.
        this.context = applicationContext;
        PreferenceGroup preferenceScreen = getPreferenceScreen();
        this.callerIdPreference = (SwitchPreference) findPreference(getResources().getString(2132017551));
        this.callerIdPreference.setOnPreferenceChangeListener(this);
        this.spamBlockingPreference = (SwitchPreference) findPreference(getResources().getString(2132018509));
        // The standalone spam-blocking switch is dropped when the manager reports it unavailable
        // or the callerIdAndSpam feature is enabled. Otherwise it starts enabled only while caller
        // ID is checked, the same rule setSpamCallerIdEnabled applies later.
        if (!spamBlockingManager.isAvailable() || isCallerIdAndSpamPresent()) {
            preferenceScreen.removePreference(this.spamBlockingPreference);
        } else {
            this.spamBlockingPreference.k(spamBlockingManager.isSpamBlockingEnabled());
            this.spamBlockingPreference.setEnabled(this.callerIdPreference.isChecked());
            this.spamBlockingPreference.setOnPreferenceChangeListener(this);
        }
        this.footerPreference = (FooterPreferenceCompat) findPreference(getResources().getString(2132017548));
        Context applicationContext2 = this.context.getApplicationContext();
        // The footer text is two resolved link strings separated by a blank line. With the
        // constellation feature, a third block follows after another blank line.
        SpannableStringBuilder append = new SpannableStringBuilder().append(DefaultLabelResolver.resolve(getResources().getString(2132017552), LinkResolver.resolveLink(requireActivity(), "dialer_google_caller_id").toString(), applicationContext2)).append("\n\n").append(DefaultLabelResolver.resolve(getResources().getString(2132017553), LinkResolver.resolveLink(requireActivity(), "dialer_data_attribution").toString(), applicationContext2));
        Optional constellationOptional2 = getConstellationOptional();
        if (constellationOptional2.isPresent()) {
            VerifiedCallStrings verifiedCallStrings = ((ActionRegistry) constellationOptional2.get()).getVerifiedCallStrings();
            append.append("\n\n");
            Context applicationContext3 = verifiedCallStrings.context.getApplicationContext();
            append.append(DefaultLabelResolver.resolve(verifiedCallStrings.context.getString(2132018640), LinkResolver.resolveLink(verifiedCallStrings.context, verifiedCallStrings.context.getString(2132018637)).toString(), applicationContext3));
        }
        this.footerPreference.setTitle(append);
        // Created unconditionally, unlike the other registrars, because onResume always uses it.
        this.callerIdAndSpamListener = CallbackRegistrar.create(getLifecycle(), "CallerIdSettingsFragment.callerIdAndSpamGetterListener");
        Optional constellationOptional3 = getConstellationOptional();
        if (constellationOptional3.isPresent()) {
            VerifiedCallStrings verifiedCallStrings2 = ((ActionRegistry) constellationOptional3.get()).getVerifiedCallStrings();
            // Built in code rather than from the resource, and starts disabled while the setup
            // chain below runs.
            this.verifiedCallingPreference = new SwitchPreference(getPreferenceScreen().getContext());
            this.verifiedCallingPreference.t(verifiedCallStrings2.context.getString(2132018643));
            this.verifiedCallingPreference.setSummary(verifiedCallStrings2.getDescription());
            this.verifiedCallingPreference.setOnPreferenceChangeListener(this);
            this.verifiedCallingPreference.setEnabled(false);
            // One less than the footer's order, so it sits just above it: a footer order of 6
            // gives 5.
            this.verifiedCallingPreference.setOrder(this.footerPreference.getOrder() - 1);
            getPreferenceScreen().addPreference(this.verifiedCallingPreference);
            CallbackRegistrar create = CallbackRegistrar.create(getLifecycle(), "CallerIdSettingsFragment.apostilleSetup");
            this.apostilleClickListener = CallbackRegistrar.create(getLifecycle(), "CallerIdSettingsFragment.apostilleClick");
            this.apostilleSettingListener = CallbackRegistrar.create(getLifecycle(), "CallerIdSettingsFragment.apostilleSetting");
            ContextWrapper contextWrapper = this.componentContext;
            FutureTransforms futureTransforms2 = this.futureTransforms;
            ActionRegistry verifiedCallRegistry = (ActionRegistry) constellationOptional3.get();
            // Reads the apostille consent flow, transforms it with ApostilleFunction on
            // futureTransforms.executor and passes the result to RevelioStateUpdateListener. This
            // setup registrar is local and is not stored.
            create.listen(contextWrapper, ChainedFuture.from(verifiedCallRegistry.getApostilleController().getConsentFlow()).transformAsync(new ApostilleFunction(futureTransforms2, verifiedCallRegistry), futureTransforms2.executor), new RevelioStateUpdateListener(this), ApostilleLoadFailureListener.INSTANCE);
        }
        Optional ifEnabled = revelioOptional.getIfEnabled();
        if (!ifEnabled.isPresent()) {
            LOG.atInfo().withInjectedLogSite("com/android/dialer/settings/CallerIdSettingsFragmentCompat", "setUpRevelioSettingsPreference", 402, "CallerIdSettingsFragmentCompat.java").log("Not showing Revelio settings preference: Revelio not available.");
        } else {
            SummaryBuilder inCallScreenSummary = (SummaryBuilder) ifEnabled.get();
            LOG.atInfo().withInjectedLogSite("com/android/dialer/settings/CallerIdSettingsFragmentCompat", "setUpRevelioSettingsPreference", 408, "CallerIdSettingsFragmentCompat.java").log("Showing Revelio settings preference.");
            this.revelioPreference = new Preference(getPreferenceScreen().getContext());
            this.revelioPreference.setTitle(inCallScreenSummary.context.getResources().getString(2132018382));
            this.revelioPreference.setFragment(RevelioSettingsFragment.class.getName());
            // Taken from the current count, so with 5 preferences on the screen it gets order 4.
            this.revelioPreference.setOrder(getPreferenceScreen().getPreferenceCount() - 1);
            // mutate() gives this drawable its own state, so the colour filter does not tint other
            // users of the same resource.
            Drawable mutate = this.componentContext.getDrawable(2131230926).mutate();
            mutate.setColorFilter(this.componentContext.getColor(2131099980), PorterDuff.Mode.SRC_ATOP);
            this.revelioPreference.setIcon(mutate);
            getPreferenceScreen().addPreference(this.revelioPreference);
            // Created only here, so onResume's summary load depends on this branch having run.
            this.revelioSummaryListener = CallbackRegistrar.create(getLifecycle(), "CallerIdSettingsFragmentCompat.revelioSettingsSummary");
        }
        // With the callerIdAndSpam feature enabled, this creates the registrars used when
        // switching caller ID off and changes the screen title, which onResume copies into the
        // action bar.
        if (isCallerIdAndSpamPresent()) {
            this.revelioEnabledListener = CallbackRegistrar.create(getLifecycle(), "CallerIdSettingsFragment.revelioEnabledInSettings");
            this.revelioDisableListener = CallbackRegistrar.create(getLifecycle(), "CallerIdSettingsFragment.revelioDisableInSettingsListener");
            getPreferenceScreen().setTitle(2132018499);
        }
    }

    /**
     * Called when caller ID is turned on, or off without the callerIdAndSpam feature, and the
     * spam-blocking switch's enabled state follows the new value.
     */
    public final void setSpamCallerIdEnabled(boolean z) {
        if (z) {
            eventLogger.logPrimaryEvent(DialerEventType.USER_ACTION_ENABLED_SPAM_CALLER_ID);
        } else {
            eventLogger.logPrimaryEvent(DialerEventType.USER_ACTION_DISABLED_SPAM_CALLER_ID);
        }
        spamBlockingPreference.setEnabled(z);
    }
}
