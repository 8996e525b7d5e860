/*
 * Async step that ignores its input and starts text-to-speech synthesis of the held text into the
 * held file, by passing a SynthesizeAudioFile to InputUtils.submitCallable. The future it returns
 * is bounded by a timeout run on CallRecordingImpl's scheduler, so a synthesis that never reports
 * back does not hold up the chain forever.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.TimeUnit;

final class GenerateAudioWithTimeout implements AsyncFunction {
    private final CallRecordingImpl callRecordingImpl;
    private final String text;
    private final File file;

    public GenerateAudioWithTimeout(CallRecordingImpl callRecordingImpl, String str, File file) {
        this.callRecordingImpl = callRecordingImpl;
        this.text = str;
        this.file = file;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        String str = this.text;
        File file = this.file;
        // Each call starts a fresh synthesis into the same held file.
        ListenableFuture submitCallable = InputUtils.submitCallable(new SynthesizeAudioFile(callRecordingImpl, str, file));
        // The synthesis future, 5000 ms and the scheduler are handed to Futures.withTimeout together.
        return Futures.withTimeout(submitCallable, 5000L, TimeUnit.MILLISECONDS, callRecordingImpl.scheduler);
    }
}
