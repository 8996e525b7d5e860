/*
 * Async step run after the audio tee stops: it returns the recorder to IDLE, derives the recording
 * duration, and submits a task that writes the buffered bytes to a file named from the timestamp.
 * The file goes in a callrecording directory under the app files directory. The returned future
 * completes when that write task does.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

final class RecordingStoppedFunction implements AsyncFunction {
    private final CallRecordingImpl recorder;
    private final AtomicInteger durationMs;
    private final ByteStringOutput recording;
    private final AtomicInteger sampleRate;
    private final long timestamp;

    public RecordingStoppedFunction(final CallRecordingImpl recorder, final AtomicInteger durationMs, final ByteStringOutput recording, final AtomicInteger sampleRate, final long timestamp) {
        this.recorder = recorder;
        this.durationMs = durationMs;
        this.recording = recording;
        this.sampleRate = sampleRate;
        this.timestamp = timestamp;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        final CallRecordingImpl recorder = this.recorder;
        final AtomicInteger durationMs = this.durationMs;
        final ByteStringOutput recording = this.recording;
        final AtomicInteger sampleRate = this.sampleRate;
        final long timestamp = this.timestamp;
        final AudioTeeStopResult audioTeeStopResult = (AudioTeeStopResult) o;
        final LogBuilder atInfo = CallRecordingImpl.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$startRecording$15", 336, "CallRecordingImpl.java");
        atInfo.log("set state: idle (saving file)");
        recorder.state.set(RecordingState.IDLE);
        // bytes / sample rate / 2 bytes per sample gives whole seconds
        durationMs.set(recording.size() / sampleRate.get() / 2 * 1000);
        final File file = new File(recorder.context.getFilesDir(), "callrecording");
        // mkdir returns false if the directory already exists, and the step goes on either way.
        file.mkdir();
        // A capacity of 27 fits "record-" plus the at most 20 characters of a long.
        return recorder.preferences.executor.submit(Callables.wrapCallable(new AudioAppendTask(file, new StringBuilder(27).append("record-").append(timestamp).toString(), sampleRate.get(), recording.toByteString().toByteArray())));
    }
}
