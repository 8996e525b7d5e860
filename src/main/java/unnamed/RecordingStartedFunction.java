/*
 * Async step that runs once an AudioTee is available: it marks the recorder as RECORDING, checks
 * that the tee's format is 16-bit PCM, stores its sample rate, then starts reading chunks into the
 * recording buffer. The sample rate, buffer and completed flag are mutable holders from the
 * caller, so anything written here is seen by whoever else holds them.
 */
package unnamed;

import android.media.AudioFormat;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class RecordingStartedFunction implements AsyncFunction {
    private final CallRecordingImpl recorder;
    private final AtomicInteger sampleRate;
    private final ByteStringOutput recording;
    private final AtomicBoolean completed;

    public RecordingStartedFunction(final CallRecordingImpl recorder, final AtomicInteger sampleRate, final ByteStringOutput recording, final AtomicBoolean completed) {
        this.recorder = recorder;
        this.sampleRate = sampleRate;
        this.recording = recording;
        this.completed = completed;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        final CallRecordingImpl recorder = this.recorder;
        final AtomicInteger sampleRate = this.sampleRate;
        final ByteStringOutput recording = this.recording;
        final AtomicBoolean completed = this.completed;
        final AudioTee audioTee = (AudioTee) o;
        final LogBuilder atInfo = CallRecordingImpl.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$startRecording$14", 299, "CallRecordingImpl.java");
        atInfo.log("set state: recording");
        // The state changes before the read starts, so it already reads RECORDING while chunks
        // arrive.
        recorder.state.set(RecordingState.RECORDING);
        final AudioFormat format = audioTee.getFormat();
        // only 16-bit PCM (ENCODING_PCM_16BIT) is supported
        Preconditions.checkArgument(format.getEncoding() == 2);
        sampleRate.set(format.getSampleRate());
        // The future for the reads, which run on the recorder's executor, becomes this step's
        // result.
        return audioTee.read(1000, new RecordAudioChunkProcessor(recorder, recording, completed, audioTee), recorder.executor);
    }
}
