/*
 * Sets up voice-call audio routing through a reflected AudioPolicy. initialize builds two mixes: a
 * track mix at the native voice-call output rate and a 16 kHz mono record mix whose rule also
 * takes this process's uid. It registers one policy holding both, then creates the uplink track
 * factory, the record sink factory and the two controllers, wiring the rx controller as the record
 * factory's listener. shutdown undoes this in order: controllers, then every created record and
 * track, then the policy. Accessors fail until init has finished.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import java.util.Optional;

/**
 * Creates a source and sink to push and pull voip call audio data through.
 *
 * <p>
 * It creates the {@link VoipTxController} and {@link VoipRxController} on init and releases them
 * on shutdown.
 */
public final class VoipCallAudioManager implements CallAudioController {
    private static final Logger5 LOGGER = Logger5.forClassName(
            "com/google/android/libraries/micore/telephony/common/audio/voip/VoipCallAudioManager");

    private final AudioManagerHolder audioManagerHolder;

    private ReflectedAudioObject trackMix;
    private ReflectedAudioObject recordMix;
    private VoipTxController txController;
    private VoipRxController rxController;
    private final Context context;
    private final Optional<AudioPlaybackCallback> sinkListener;
    /**
     * Stays empty until registerAudioPolicy succeeds, so releasePolicy only unregisters a policy
     * that was actually registered.
     */
    private Optional<ReflectedAudioObject> registeredPolicy;

    // Saved objects to release on shutdown.
    private AudioTrackFactory uplinkFactory;
    /**
     * Holds every capture it created in its records list, which shutdown drains.
     */
    private RecordSinkFactory sourceFactory;
    private final ListeningExecutorService executor;

    /**
     * Read and written only inside the synchronized methods, so it shares this object's lock with
     * initialize and shutdown.
     */
    private boolean initialized;

    public VoipCallAudioManager(Context context, ListeningExecutorService executor,
                                Optional<AudioPlaybackCallback> sinkListener) {
        this.context = context;
        audioManagerHolder = new AudioManagerHolder(context);
        this.sinkListener = sinkListener;
        this.executor = executor;
        this.registeredPolicy = Optional.empty();
    }

     /**
     * Unregister the old audio policy.
     */
    private final void releasePolicy() {
        // A failure to unregister is only logged. The reference is cleared either way, so a later
        // initialize starts with no policy.
        if (registeredPolicy.isPresent()) {
            try {
                ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audio/voip/VoipCallAudioManager", "cleanUpPoliciesAndUpdateControllersState", 130, "VoipCallAudioManager.java").log("Unregistering audio policy");
                ReflectedAudioObject policy = registeredPolicy.get();
                AudioSystemApiUtil.invokeMethod(
                        AudioManager.class,
                        "unregisterAudioPolicyAsync",
                        new Class[]{AudioSystemApiUtil.classForName("android.media.audiopolicy.AudioPolicy")},
                        null,
                        audioManagerHolder.audioManager,
                        policy.audioObject);
            } catch (AudioApiException e) {
                ((LogBuilder) LOGGER.atSevere()).withCause(e).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audio/voip/VoipCallAudioManager", "cleanUpPoliciesAndUpdateControllersState", 133, "VoipCallAudioManager.java").log(
                        "Failed to unregister audio policy");
            }
            registeredPolicy = Optional.empty();
        }
    }

    /**
     * Fails unless init has completed.
     */
    private final synchronized void ensureInitialized() {
        Checks.checkState(initialized, "VoipCallAudioManager is not initialized");
    }

    @Override
    public synchronized void initialize() throws AudioApiException {
        // A second call is a logged no-op that leaves the existing policy and controllers in
        // place.
        if (initialized) {
            ((LogBuilder) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audio/voip/VoipCallAudioManager", "init", 72, "VoipCallAudioManager.java").log(
                    "init(): already initialized.");
            return;
        }

        try {
            // Attributes for the track mix rule: voice-communication usage plus the
            // VOICE_COMMUNICATION capture preset, which is set through a reflective call on the
            // builder.
            AudioAttributes.Builder downlinkAttrsBuilder =
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION);
            AudioSystemApiUtil.invokeMethod(
                    downlinkAttrsBuilder.getClass(),
                    "setCapturePreset",
                    AudioSystemApiUtil.INT_ARG,
                    null,
                    downlinkAttrsBuilder,
                    MediaRecorder.AudioSource.VOICE_COMMUNICATION);

            ReflectedAudioObject trackRule =
                    AudioSystemApiUtil.createAudioMixingRule(
                            2,
                            downlinkAttrsBuilder.build(),
                            /* intArgument= */ 0,
                            /* uid= */ null);

            // The track mix uses the device's native output rate for the voice call stream.
            // Example: a device reporting 48000 gets a 48000 Hz mono 16-bit track mix.
            int sampleRate = AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_VOICE_CALL);
            AudioFormat trackFormat =
                    new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .setSampleRate(sampleRate)
                            .build();
            trackMix = AudioSystemApiUtil.createAudioMix(trackRule, trackFormat);

            // The record rule reuses the trackRule variable and adds this process's uid. Its
            // format is fixed at 16 kHz mono 16-bit, the same rate getAudioMode reports and
            // VoipRxController requests.
            int currentUid = android.os.Process.myUid();
            AudioFormat recordFormat =
                    new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                            .setSampleRate(/* value= */ 16000)
                            .build();
            trackRule =
                    AudioSystemApiUtil.createAudioMixingRule(
                            1,
                            new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                                    .build(),
                            4,
                            currentUid);
            recordMix = AudioSystemApiUtil.createAudioMix(trackRule, recordFormat);

            // One policy carries both mixes, so both factories below create their objects from the
            // same registered policy.
            ReflectedAudioObject policy =
                    AudioSystemApiUtil.createAudioPolicy(
                            context, ImmutableList.of(trackMix, recordMix));

            AudioManager audioManager = audioManagerHolder.audioManager;

            Object result =
                    AudioSystemApiUtil.invokeMethod(
                            AudioManager.class,
                            "registerAudioPolicy",
                            new Class[]{AudioSystemApiUtil.classForName("android.media.audiopolicy.AudioPolicy")},
                            Integer.class,
                            audioManager,
                            policy.audioObject);

            // A null result or any code other than SUCCESS throws. The catch below then releases
            // whatever was registered and rethrows.
            if (result == null) {
                throw new AudioApiException("registerAudioPolicy returned null");
            }
            int registerResult = (Integer) result;
            if (registerResult != AudioManager.SUCCESS) {
                throw new AudioApiException(
                        new StringBuilder(54).append("registerAudioPolicy failed with error code:").append(registerResult).toString()
                );
            }

            // Recorded right after registration succeeds; from this point releasePolicy can
            // unregister it.
            registeredPolicy = Optional.of(policy);
            // Both factories receive the same policy object. The tx controller creates tracks
            // through the uplink factory, and the rx controller creates captures through the
            // record factory.
            uplinkFactory = new VoipUplinkAudioTrackFactory(registeredPolicy.get(), trackMix);
            txController = new VoipTxController(context, uplinkFactory, executor);
            sourceFactory = new RecordSinkFactory(registeredPolicy.get(), recordMix, sinkListener);
            rxController = new VoipRxController(context, sourceFactory);
            // Wires the rx controller as listener, so every capture the record factory creates
            // after this reports its data to VoipRxController.
            sourceFactory.rxListener = rxController;

        } catch (AudioApiException e) {
            // Only a registered policy is undone here. initialized stays false, so a later
            // initialize retries from the start.
            releasePolicy();
            throw e;
        }

        initialized = true;
        ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audio/voip/VoipCallAudioManager", "init", 101, "VoipCallAudioManager.java").log(
                "init finished successfully");
    }

    @Override
    public synchronized void shutdown() {
        // Shutdown without a completed init is a logged no-op.
        if (!initialized) {
            ((LogBuilder) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audio/voip/VoipCallAudioManager", "shutdown", 107, "VoipCallAudioManager.java").log("Shutdown called although VoipCallAudioManager isn't running");
            return;
        }
        // Stops the tx silence loop first; VoipTxController.unmute waits up to 500 ms for that
        // loop to end.
        if (txController != null) {
            txController.unmute();
        }

        // Closes the rx controller's own capture and playback tracks before the factory's records
        // are released below.
        if (rxController != null) {
            rxController.release();
        }

        // Every capture the record factory made is stopped if still recording and then released.
        // The list is cleared afterwards, so the factory holds no captures.
        for (AudioCapture sink : sourceFactory.records) {
            if (sink.getState() == AudioRecord.RECORDSTATE_RECORDING) {
                sink.stop();
            }
            sink.release();
        }
        sourceFactory.records.clear();

        // The cast holds because initialize only assigns a VoipUplinkAudioTrackFactory to this
        // field.
        VoipUplinkAudioTrackFactory uplinkTrackFactory = (VoipUplinkAudioTrackFactory) uplinkFactory;
        for (AudioTrack track : uplinkTrackFactory.tracks) {
            try {
                // A track is stopped only when it is initialized and playing. Any exception is
                // logged per track, so one failure does not keep the remaining tracks from being
                // released.
                if (track.getState() != AudioTrack.STATE_UNINITIALIZED
                        && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    track.stop();
                }
                track.release();
            } catch (Exception e) {
                ((LogBuilder) VoipUplinkAudioTrackFactory.LOGGER.atWarning()).withCause(e).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audio/voip/VoipUplinkAudioTrackFactory", "shutdown", 61, "VoipUplinkAudioTrackFactory.java").log(
                        "Failed to release audio track object");
            }
        }
        uplinkTrackFactory.tracks.clear();
        // The policy is unregistered last, after the records and tracks created from it have been
        // released.
        releasePolicy();

        initialized = false;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }

    @Override
    public AudioTrackFactory getPlaybackTarget() {
        // Each accessor fails through ensureInitialized before init or after shutdown.
        ensureInitialized();
        return uplinkFactory;
    }

    @Override
    public AudioCaptureFactory getRecorderFactory() {
        ensureInitialized();
        return sourceFactory;
    }

    @Override
    public int getAudioMode() {
        // Fixed at 16000, matching the record mix and rx capture sample rate, and available
        // without init.
        return 16000;
    }

    @Override
    public AudioControllerBase getSpeaker() {
        ensureInitialized();
        // The speaker role is served by the tx controller and the microphone role by the rx
        // controller.
        return txController;
    }

    @Override
    public AudioControllerBase getMicrophone() {
        ensureInitialized();
        return rxController;
    }
}
