/*
 * Drives the assisted-emergency-dialing panel. Callbacks keep overwriting cached facts in Optional
 * fields (location, geocoded address, emergency type, user name), and these feed the RTT or spoken
 * message. For RTT, the active call is checked, a button is shown, and a click attaches the built
 * message before requesting RTT. Voice assist waits first for call audio
 * (VoiceAssistAvailableCallback), then for TTS setup (VoiceAssistButtonsCallback), and only then
 * shows the type buttons whose clicks reach triggerVoiceAssist. The registrar and view fields are
 * assigned from outside and must be set before the matching initialize method runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class EmergencyPanelFragmentPeer implements PanelCallbacks {
    public static final Logger5 LOG = Logger5.forClassName("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer");
    public boolean emergencyPanelShown;
    /**
     * Copied into the voice-assist dialog arguments under "showRttUpgrade".
     */
    public boolean showRttUpgrade;
    /**
     * Each registrar receives a future along with the context and a success/failure callback pair;
     * callAudioLoader is used for call audio, geocoder for addresses, and ttsLoader for TTS setup.
     */
    public CallbackRegistrar callAudioLoader;
    public View rttButtonView;
    public View voiceAssistContainer;
    public CallbackRegistrar geocoder;
    public CallbackRegistrar ttsLoader;
    public CallbackRegistrar userNameLoader;
    /**
     * Set by VoiceAssistAvailableCallback; triggerVoiceAssist requires it to be non-null, because
     * checkNotNull index 3 guards it.
     */
    public CallAudio callAudio;
    public LocationListenerImpl locationListener;
    /**
     * Written by a button click, or by EmergencyTypeConsumer for car crashes; it is read when
     * building both messages and by the auto-trigger check.
     */
    Optional emergencyType;
    Optional address;
    /**
     * Volatile because location and user-name updates may arrive from callback threads other than
     * the one building messages.
     */
    volatile Optional location;
    volatile Optional userName;
    public final Optional callAudioSource;
    public final PanelContext contextProvider;
    public final LocationHelperImpl locationHelper;
    private final EmergencyMessageBuilder messageFactory;
    public final ContactEventLogger metrics;
    public final GeocodeService geocodeMapper;
    public final TtsEngine ttsEngine;
    public final VoiceAssistConfig voiceAssistConfig;
    private final CallAudioManager scheduler;

    /**
     * All four Optional caches start empty rather than null, so readers can call isPresent or pass
     * them to the message builder directly.
     */
    public EmergencyPanelFragmentPeer(Optional callAudioSource, CallAudioManager scheduler, PanelContext contextProvider, LocationHelperImpl locationHelper, ContactEventLogger metrics, GeocodeService geocodeMapper, VoiceAssistConfig voiceAssistConfig, TtsEngine ttsEngine, EmergencyMessageBuilder messageFactory) {
        super();
        this.address = Optional.empty();
        this.userName = Optional.empty();
        this.location = Optional.empty();
        this.emergencyType = Optional.empty();
        this.callAudioSource = callAudioSource;
        this.scheduler = scheduler;
        this.contextProvider = contextProvider;
        this.locationHelper = locationHelper;
        this.messageFactory = messageFactory;
        this.metrics = metrics;
        this.geocodeMapper = geocodeMapper;
        this.voiceAssistConfig = voiceAssistConfig;
        this.ttsEngine = ttsEngine;
    }

    /**
     * Hides the button when there is no active call or the call cannot be upgraded; otherwise it
     * shows the button, wires the click to performRttUpgrade, and logs that it was shown.
     */
    public final void initializeRttUpgradeButton() {
        DialerCall activecall = CallManager.getInstance().getActiveCall();
        if((activecall == null) || !activecall.canUpgradeToRttCall()) {
            LogBuilder logger = EmergencyPanelFragmentPeer.LOG.atInfo();
            logger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "initializeRttUpgradeButton", 156, "EmergencyPanelFragmentPeer.java");
            logger.log("initializeRttUpgradeButton - not showing upgrade button");
            this.rttButtonView.setVisibility(View.GONE);
            return;
        }

        this.rttButtonView.setVisibility(View.VISIBLE);
        this.rttButtonView.findViewById(2131427815).setOnClickListener(new RttUpgradeClickListener(this));
        this.metrics.logPrimaryEvent(DialerEventType.ASSISTED_EMERGENCY_DIALING_RTT_BUTTON_SHOWN);
    }

    @Override
    public final void performRttUpgrade() {
        // The click is logged before the recheck, so clicks are counted even when the upgrade is
        // no longer possible.
        this.metrics.logPrimaryEvent(DialerEventType.ASSISTED_EMERGENCY_DIALING_RTT_BUTTON_CLICKED);
        DialerCall activecall = CallManager.getInstance().getActiveCall();
        // Rechecks the call, because it may have ended or changed between showing the button and
        // the click.
        if((activecall != null) && (activecall.canUpgradeToRttCall())) {
            LogBuilder logger = EmergencyPanelFragmentPeer.LOG.atInfo();
            logger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "performRttUpgrade", 174, "EmergencyPanelFragmentPeer.java");
            logger.log("performRttUpgrade - upgrading to RTT");
            EmergencyMessageBuilder messagefactory = this.messageFactory;
            Optional address = this.address;
            Optional location = this.location;
            Optional emergencyType = this.emergencyType;
            // Builds the RTT text with no locale and no account, using the current address,
            // location and emergency type snapshot.
            activecall.vrcDetails = Optional.of(messagefactory.buildMessage(Optional.empty(), 2132017859, address, location, emergencyType, Optional.empty()));
            // The message must be attached to the call before the RTT request is made.
            activecall.requestRtt();
            this.metrics.logPrimaryEvent(DialerEventType.ASSISTED_EMERGENCY_DIALING_RTT_UPGRADE_REQUESTED);
        }
    }

    public final void initializeVoiceAssistButtons() {
        Context context = this.contextProvider.getContext();
        // Asks for the next active call audio with a limit of 2000; on success,
        // VoiceAssistAvailableCallback continues the setup, and failures are only logged.
        ListenableFuture timeout = this.scheduler.getNextActiveCallAudio(2000L);
        SuccessCallback successhandler = new VoiceAssistAvailableCallback(this);
        FailureCallback errorhandler = VoiceAssistErrorLogger.FAILURE_LOGGER;
        this.callAudioLoader.listen(context, timeout, successhandler, errorhandler);
    }

    public final void setUpEmergencyTypeButton(Button button, EmergencyType emergencyType) {
        button.setOnClickListener(new EmergencyTypeClickListener(this, emergencyType));
    }

    /**
     * Builds the localized spoken message, opens the voice-assist dialog, creates a new
     * VoiceAssistSession for it, and starts speech synthesis and playback.
     */
    final void triggerVoiceAssist(EmergencyType type) {
        LogBuilder logger = EmergencyPanelFragmentPeer.LOG.atInfo();
        logger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "triggerVoiceAssist", 287, "EmergencyPanelFragmentPeer.java");
        logger.log("triggerVoiceAssist - enter");
        EmergencyMessageBuilder messagefactory = this.messageFactory;
        Optional address = this.address;
        Optional location = this.location;
        Optional type2 = Optional.of(type);
        // Unlike the RTT path, this passes the builder's locale and account, so the spoken text
        // can differ from the RTT text.
        String text = messagefactory.buildMessage(Optional.of(messagefactory.localeProvider.getLocale()), 2132017853, address, location, type2, messagefactory.account);
        boolean show_rtt_upgrade = this.showRttUpgrade;
        VoiceAssistDialogFragment dialog = new VoiceAssistDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("messageText", text);
        bundle.putBoolean("showRttUpgrade", show_rtt_upgrade);
        dialog.setArguments(bundle);
        dialog.show(this.contextProvider.getChildFragmentManager(), "emergency_voice_assist");
        DialogFragmentBuilder dialogFragmentBuilder = dialog.peer();
        TtsEngine ttsEngine = this.ttsEngine;
        CallAudio callAudio = this.callAudio;
        // The dialog's carCrash flag is true only for CAR_CRASH.
        dialogFragmentBuilder.carCrash = EmergencyType.CAR_CRASH == type;
        ListeningExecutorService executor = dialogFragmentBuilder.dependencies.executorProvider.get();
        // These checks fail fast, with indices 1 to 3, if the executor, the TTS engine or the call
        // audio is missing before the session is built.
        VoiceAssistSessionFactory.checkNotNull(executor, 1);
        VoiceAssistSessionFactory.checkNotNull(ttsEngine, 2);
        VoiceAssistSessionFactory.checkNotNull(callAudio, 3);
        dialogFragmentBuilder.session = new VoiceAssistSession(executor, ttsEngine, callAudio);
        VoiceAssistSession session = dialogFragmentBuilder.session;
        SpannableString messagetext = dialogFragmentBuilder.messageText;
        TtsEngine sessionTts = session.ttsEngine;
        String message = messagetext.toString();
        // Submits the speak task and bounds it to 5000 ms on the engine's sequential executor; the
        // resulting future is kept as the session's pendingLoad.
        session.pendingLoad = Futures.withTimeout(InputUtils.submitCallable(new TtsSpeakTask(sessionTts, message)), 5000L, TimeUnit.MILLISECONDS, sessionTts.sequentialExecutor);
        dialogFragmentBuilder.playVoiceAssist();
        dialogFragmentBuilder.metrics.logPrimaryEvent(DialerEventType.ASSISTED_EMERGENCY_DIALING_VOICE_ASSIST_AUDIO_PLAY_STARTED);
        ContactEventLogger eventlogger = this.metrics;
        // A car crash is logged as its own trigger event; every other type is logged as a button
        // click.
        DialerEventType triggered = EmergencyType.CAR_CRASH == type ? DialerEventType.ASSISTED_EMERGENCY_DIALING_CAR_CRASH_ACTION_TRIGGERED : DialerEventType.ASSISTED_EMERGENCY_DIALING_VOICE_ASSIST_BUTTON_CLICKED;
        eventlogger.logPrimaryEvent(triggered);
    }
}
