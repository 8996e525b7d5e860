/*
 * Creates capture sinks by calling AudioPolicy.createAudioRecordSink by reflection, checks that
 * the returned AudioRecord is initialized, and wraps it in an AudioCapture with its listeners.
 * Each created capture is kept in records, so VoipCallAudioManager.shutdown can stop and release
 * it later. The listener set holds rxListener, when set, followed by the optional playback
 * callback adapted through AudioSinkConsumer.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** An AudioCaptureFactory that creates AudioRecord sinks for the record mix of the audio policy. */
public final class RecordSinkFactory implements AudioCaptureFactory {

    /**
     * Receiver of the reflective call; VoipCallAudioManager passes the registered audio policy
     * into this field.
     */
    private final ReflectedAudioObject trackMix;
    private final ReflectedAudioObject recordMix;
    public final List<AudioCapture> records = new ArrayList<>();
    /**
     * Assigned after construction by VoipCallAudioManager to its VoipRxController. While it is
     * null, captures carry no rx listener.
     */
    public AudioCaptureListener rxListener;
    private final Optional<AudioPlaybackCallback> sinkListener;

    public RecordSinkFactory(
            ReflectedAudioObject trackMix,
            ReflectedAudioObject recordMix,
            Optional<AudioPlaybackCallback> sinkListener) {
        this.recordMix = recordMix;
        this.trackMix = trackMix;
        this.sinkListener = sinkListener;
    }

    @Override
    public AudioCapture createCapture(AudioFormat format) throws AudioApiException {
        Object result =
                AudioSystemApiUtil.invokeMethod(
                        AudioSystemApiUtil.classForName("android.media.audiopolicy.AudioPolicy"),
                        "createAudioRecordSink",
                        new Class[]{AudioSystemApiUtil.classForName("android.media.audiopolicy.AudioMix")},
                        AudioRecord.class,
                        trackMix.audioObject,
                        recordMix.audioObject);
        if (result == null) {
            throw new AudioApiException("createAudioRecordSink returned null");
        }
        AudioRecord sink = (AudioRecord) result;
        if (sink.getState() != AudioRecord.STATE_INITIALIZED) {
            AudioApiException failure = new AudioApiException(
                    new StringBuilder(56).append("Failed to create AudioRecord, current state: ").append(sink.getState()).toString()
            );
            // The record that failed to initialize is released before the exception is thrown, so
            // its native resources are not held.
            sink.release();
            throw failure;
        }

        ImmutableSetBuilder sinkListeners = ImmutableSet.builder();

        if (rxListener != null) {
            sinkListeners.add(rxListener);
        }
        // When the Optional is empty, nothing is added and the set may hold only rxListener or
        // nothing.
        sinkListener.ifPresent(new AudioSinkConsumer(sinkListeners));

        AudioCapture capturedSink =
                new AudioCapture(sink, /* captureSinks= */ sinkListeners.build());
        records.add(capturedSink);
        return capturedSink;
    }
}
