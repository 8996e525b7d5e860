/*
 * Chooses which dialer call, if any, audio features should follow, and publishes its
 * CallAttributes to registered AudioModeListeners. All three listener adapters it creates funnel
 * into update(), which reads the active call from the global CallList, rejects calls it can't
 * serve and passes the result to setActiveCall. setActiveCall moves the per-call listener to the
 * new call and notifies listeners only when the mapped attributes change. update, setActiveCall
 * and addListener each check for the main thread.
 */
package unnamed;

import android.util.ArraySet;

import java.util.Optional;
import java.util.Set;

/**
 * Tracks the active call and notifies listeners of its audio attributes.
 */
public final class LegacyActiveCallSource implements AudioModeListenerRegistrar {
    private static final Logger5 LOG = Logger5.forClassName("com/android/dialer/audio/impl/LegacyActiveCallSource");
    private final AudioSystemApi audioSystem;
    private final Set listeners;
    /**
     * Provider of the flag that allows VoIP-mode calls; it is read on each update that sees such a
     * call.
     */
    private final BindingProvider audioConfig;
    /**
     * The call whose per-call listener is attached; it is replaced only together with
     * activeAudioState.
     */
    Optional activeCall;
    /**
     * Last attributes sent to listeners, empty when no call is tracked; it is used to suppress
     * repeat notifications.
     */
    Optional activeAudioState;
    public final CallListener callListener;
    public final DialerCallListener callStateListener;
    public final AudioStateListener audioStateListener;

    public LegacyActiveCallSource(final AudioSystemApi audioSystem, final BindingProvider audioConfig) {
        super();
        this.listeners = new ArraySet();
        this.activeCall = Optional.empty();
        this.activeAudioState = Optional.empty();
        this.callListener = new CallEventAdapter(this);
        this.callStateListener = new ActiveCallStateAdapter(this);
        this.audioStateListener = new CallAudioStateListener(this);
        this.audioSystem = audioSystem;
        this.audioConfig = audioConfig;
    }

    /**
     * Picks the mode from two facts, whether the call is in progress and its carrier VoIP support,
     * which must be present. An in-progress call gets STUB_16K with support or STUB_8K without it;
     * any other call gets VOIP or PSTN. For example, a call that is not in progress with support
     * true yields VOIP.
     */
    public static AudioMode getAudioMode(final DialerCall dialerCall) {
        Checks.checkArgument(dialerCall.getCarrierVoipSupport().isPresent());
        if (CallStateUtil.isCallInProgress(dialerCall)) {
            if ((boolean) dialerCall.getCarrierVoipSupport().get()) {
                return AudioMode.STUB_16K;
            }
            return AudioMode.STUB_8K;
        } else if ((boolean) dialerCall.getCarrierVoipSupport().get()) {
            return AudioMode.VOIP;
        } else {
            return AudioMode.PSTN;
        }
    }

    /**
     * Equality is tested with Optional.equals on the mapped attributes. When they match the stored
     * ones nothing happens, and the stored call is not replaced either. Otherwise the per-call
     * listener moves from the old call to the new one, then the fields are updated and every
     * listener is told.
     */
    private void setActiveCall(final Optional activeCall) {
        EntryPoints.checkMainThread();
        final Optional audioState = activeCall.map(AudioStateMapper.INSTANCE);
        if (!audioState.equals(this.activeAudioState)) {
            // Detaching first means the old call stops forwarding updates once it is no longer
            // tracked.
            this.activeCall.ifPresent(new UnregisterCallbackConsumer(this));
            activeCall.ifPresent(new RegisterCallbackConsumer(this));
            this.activeCall = activeCall;
            this.activeAudioState = audioState;
            for (final AudioModeListener audioModeListener : (Set<AudioModeListener>) this.listeners) {
                audioModeListener.onModeChanged(audioState);
            }
        }
    }

    @Override
    public final void addListener(final AudioModeListener listener) {
        // The new listener is stored before update runs, but it is notified only if that update
        // changes the attributes.
        EntryPoints.checkMainThread();
        this.listeners.add(listener);
        this.update();
    }

    @Override
    public final void removeListener(final AudioModeListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Every rejection path logs its reason and clears the tracked call: no active call, a call
     * with property 2, or carrier VoIP support that is absent. A VOIP-mode call is kept only when
     * the audio system API is enabled and the config flag is true; calls in any other mode are
     * kept unchanged.
     */
    public final void update() {
        EntryPoints.checkMainThread();
        final DialerCall call = CallList.getInstance().getActiveCall();
        if (call == null) {
            final LogBuilder logBuilder = LegacyActiveCallSource.LOG.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/audio/impl/LegacyActiveCallSource", "update", 93, "LegacyActiveCallSource.java");
            logBuilder.log("no active call");
            this.setActiveCall(Optional.empty());
            return;
        }
        if (call.hasProperty2(2)) {
            final LogBuilder logBuilder = LegacyActiveCallSource.LOG.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/audio/impl/LegacyActiveCallSource", "update", 106, "LegacyActiveCallSource.java");
            logBuilder.log("generic conference");
            this.setActiveCall(Optional.empty());
            return;
        }
        if (!call.getCarrierVoipSupport().isPresent()) {
            final LogBuilder logBuilder = LegacyActiveCallSource.LOG.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/audio/impl/LegacyActiveCallSource", "update", 112, "LegacyActiveCallSource.java");
            logBuilder.log("cannot determine fi call is PSTN or VoIP");
            this.setActiveCall(Optional.empty());
            return;
        }
        // Only a call that is not in progress and has VoIP support maps to VOIP; in-progress calls
        // map to the STUB modes and skip this check.
        if (getAudioMode(call).equals(AudioMode.VOIP)) {
            if (!this.audioSystem.isEnabled()) {
                final LogBuilder logBuilder = LegacyActiveCallSource.LOG.atWarning();
                logBuilder.withInjectedLogSite("com/android/dialer/audio/impl/LegacyActiveCallSource", "isVoipSupported", 128, "LegacyActiveCallSource.java");
                logBuilder.log("missing audio system API interfaces");
            } else if ((boolean) this.audioConfig.a()) {
                this.setActiveCall(Optional.of(call));
                return;
            } else {
                final LogBuilder logBuilder = LegacyActiveCallSource.LOG.atInfo();
                logBuilder.withInjectedLogSite("com/android/dialer/audio/impl/LegacyActiveCallSource", "isVoipSupported", 133, "LegacyActiveCallSource.java");
                logBuilder.log("disabled by config");
            }
            // Reached when the audio system is not enabled or the flag is false, after the
            // specific reason has been logged.
            final LogBuilder logBuilder = LegacyActiveCallSource.LOG.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/audio/impl/LegacyActiveCallSource", "update", 118, "LegacyActiveCallSource.java");
            logBuilder.log("fi VoIP call not supported");
            this.setActiveCall(Optional.empty());
            return;
        }
        this.setActiveCall(Optional.of(call));
    }
}
