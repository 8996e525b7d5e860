/*
 * Captures this app's own audio through a registered audio policy mix and, while not muted, plays
 * each buffer it reads back through a local AudioTrack. startRecording must run before read,
 * isRecording or stopRecording, since all three use the record and track it creates. setMuted
 * flips a flag at once but queues its callback; the next read completes every queued callback with
 * the mute state used for that buffer, and stopRecording fails any still waiting. Capture and
 * playback share the provider's sample rate and encoding code but use different channel masks.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Wrapper around AudioRecord which captures downlink audio and plays it back through an AudioTrack while not muted.
 */
public final class PqVoipDownlinkAudioRecordWrapper implements DownlinkAudioRecordWrapper, PlaybackMuteControl {
    private static final Logger5 logger = Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/voip/PQVoipDownlinkAudioRecordWrapper");
    private AudioRecord audioRecord;
    private AudioTrack audioTrack;
    /**
     * Kept after registration so stopRecording can unregister the same policy.
     */
    private AudioPolicyWrapper recordingSession;
    private final AudioSystemApi sessionFactory;
    private final BindingProvider provider; 
    /**
     * Read once per read call to decide whether that buffer is played back.
     */
    private final AtomicBoolean muted;
    /**
     * Callbacks from setMuted that await the next read; a concurrent queue lets setMuted add while
     * read drains.
     */
    private final ConcurrentLinkedQueue pendingCallbacks;

    @Override
    public void startRecording() {
        LogBuilder logEntry = (LogBuilder) logger.atInfo();
        logEntry.withLogSite("com/android/dialer/audio/impl/audiocontroller/voip/PQVoipDownlinkAudioRecordWrapper", "startRecording", 71, "PQVoipDownlinkAudioRecordWrapper.java");
        logEntry.log("enter");
        try {
            AudioFormat pcmFormat = createAudioFormat();
            // The provider value is a Long narrowed to int and is used for both formats.
            AudioFormat pcmFormatForPlayback = new AudioFormat.Builder().setChannelMask(4).setSampleRate(((Long) provider.a()).intValue()).setEncoding(2).build();
            MixingRuleBuilderWrapper mixingRuleBuilder = sessionFactory.newMixingRuleBuilder();
            mixingRuleBuilder.addMixRule(1, new AudioAttributes.Builder().setUsage(2).build());
            // The uid rule uses this process's own uid, alongside the attribute-usage rule above.
            mixingRuleBuilder.addUidRule(android.os.Process.myUid());
                // Generate mix rule and mix to be set up for the audio policy.
            MixingRuleWrapper mixingRuleWrapper = mixingRuleBuilder.build();
            AudioMixBuilderWrapper mixBuilder = sessionFactory.newAudioMixBuilder(mixingRuleWrapper);
            mixBuilder.setFormat(pcmFormat);
            mixBuilder.setRouteFlags(2);
            AudioMixWrapper audioMix = mixBuilder.build();

            AudioPolicyBuilderWrapper policyBuilder = sessionFactory.newAudioPolicyBuilder();
            policyBuilder.addMix(audioMix);
            recordingSession = (AudioPolicyWrapper) policyBuilder.build();
            // The policy is registered before it is asked for a record sink for its mix.
            sessionFactory.registerAudioPolicy(recordingSession);
            AudioRecord record = recordingSession.createRecordSink(audioMix);
            audioRecord = record;
            // The track buffer is the platform minimum for the playback format's rate, mask and
            // encoding.
            audioTrack = new AudioTrack.Builder().setAudioFormat(pcmFormatForPlayback).setAudioAttributes(new AudioAttributes.Builder().setUsage(2).build()).setBufferSizeInBytes(AudioTrack.getMinBufferSize(pcmFormatForPlayback.getSampleRate(), pcmFormatForPlayback.getChannelMask(), pcmFormatForPlayback.getEncoding())).build();
        } catch (ReflectiveOperationException e) {
           // Any reflection failure aborts startup unchecked, before the record or track is
           // started.
           throw new RuntimeException(e);
        }
        // Capture starts before playback, and both run until stopRecording.
        audioRecord.startRecording();
        audioTrack.play();
    }

    @Override
    public void stopRecording() {
        audioRecord.stop();
        audioRecord.release();
        audioTrack.stop();
        audioTrack.release();
        // Record and track are released first, then any callbacks no read has answered are
        // completed with an exception.
        for(Completer callback = (Completer) pendingCallbacks.poll(); null != callback; callback = (Completer) pendingCallbacks.poll()) {
            callback.setException(new VoipException("VoipAudioRecordWrapper stopping"));
        }
        try {
            sessionFactory.unregisterAudioPolicy(recordingSession);
        } catch (ReflectiveOperationException e2) {
           throw new RuntimeException(e2);
        }
    }

    @Override
    public boolean isRecording() {
        // Compares the record's state with a fixed state code.
        return audioRecord.getRecordingState() == 3;
    }

    @Override
    public int read(byte[] buffer, int size) {
        // AudioRecord.read returns the byte count, or a negative error code, in the mode given by
        // its last argument.
        int bytesRead = audioRecord.read(buffer, 0, size,1);
        // Callbacks are drained before the flag is read, so each is completed with the state used
        // for this buffer; one added after the drain waits for the next read.
        ArrayList<Completer> mutedCallbacks = new ArrayList<>();
        for(Completer callback = (Completer) pendingCallbacks.poll(); null != callback; callback = (Completer) pendingCallbacks.poll()) {
            mutedCallbacks.add(callback);
        }
        boolean isMuted = muted.get();
        if (!isMuted) {
            audioTrack.write(buffer, 0, bytesRead);
        } 
        // Every drained callback gets the same value: setMuted(true) then setMuted(false) before
        // one read completes both with false.
        for (Completer cb : mutedCallbacks) {
           cb.set(isMuted);
        }
        return bytesRead;
    }

    @Override
    public void setMuted(boolean muted, Completer muteCallback) {
        // The flag takes effect on the next read, and the callback completes only there, once a
        // buffer has been handled under the new state.
        this.muted.set(muted);
        pendingCallbacks.add(muteCallback);
    } 

    @Override
    public boolean isMuted() {
        return muted.get();
    } 

    public PqVoipDownlinkAudioRecordWrapper(AudioSystemApi recordingSessionFactory, BindingProvider sampleRateProvider) {
        this.muted = new AtomicBoolean(false);
        this.pendingCallbacks = new ConcurrentLinkedQueue();
        this.sessionFactory = recordingSessionFactory;
        this.provider = sampleRateProvider;
    } 


    public AudioFormat createAudioFormat() {
        // Builds a new format on each call, asking the provider for the rate again;
        // RecordWrapperFactoryImpl reports this as the capture format.
        return new AudioFormat.Builder().setChannelMask(16).setSampleRate(((Long) provider.a()).intValue()).setEncoding(2).build();
    }
}
