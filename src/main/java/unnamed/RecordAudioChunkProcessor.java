/*
 * Callback that appends each chunk of tee audio to a counting output stream during recording and
 * tells the reader whether to keep going. Reading stops when CallRecordingImpl is cancelled, when
 * a write fails, or when the written size reaches the limit. The limit result is stored in the
 * shared AtomicBoolean, which RemoteAudioCompletionListener also reads.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

final class RecordAudioChunkProcessor implements AudioReadConfig {
    private final CallRecordingImpl callRecordingImpl;
    private final ByteStringOutput output;
    private final AtomicBoolean limitReached;
    private final AudioTee audioTee;

    public RecordAudioChunkProcessor(CallRecordingImpl callRecordingImpl, ByteStringOutput countingOutputStream, AtomicBoolean atomicBoolean, AudioTee audioTee) {
        this.callRecordingImpl = callRecordingImpl;
        this.output = countingOutputStream;
        this.limitReached = atomicBoolean;
        this.audioTee = audioTee;
    }

    @Override
    public final ReadDecision processData(ByteString byteString, int i) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        ByteStringOutput countingOutputStream = this.output;
        AtomicBoolean atomicBoolean = this.limitReached;
        AudioTee audioTee = this.audioTee;
        if (!callRecordingImpl.cancelled.get()) {
            try {
                // A positive i adds that many zero bytes before the chunk, e.g. i = 320 writes 320
                // zero bytes; zero or a negative value adds nothing.
                if (i > 0) {
                    countingOutputStream.write(new byte[i]);
                }
                byteString.k(countingOutputStream);
                int size = countingOutputStream.b();
                // Worked limit: at 16000 Hz it is (16000 + 16000) * 3600 = 115,200,000 bytes; at
                // 48000 Hz it is 345,600,000, still within int range.
                int sampleRate = audioTee.getFormat().getSampleRate();
                // stop once an hour of 16-bit audio has been written
                atomicBoolean.set(size >= (sampleRate + sampleRate) * 3600);
                return atomicBoolean.get() ? ReadDecision.STOP_PROCESSING : ReadDecision.KEEP_PROCESSING;
            } catch (IOException e) {
                LogBuilder logBuilder = (LogBuilder) CallRecordingImpl.LOGGER.atSevere();
                logBuilder.withCause(e);
                logBuilder.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$startRecording$13", 327, "CallRecordingImpl.java");
                logBuilder.q("failure saving audio bytes");
            }
        }
        // Reached when cancelled or after a logged IOException; on both paths the limit flag keeps
        // its last value.
        return ReadDecision.STOP_PROCESSING;
    }
}
