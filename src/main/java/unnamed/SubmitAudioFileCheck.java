/*
 * Async step that ignores its input and submits a CheckAudioFileNotEmpty for the held file to
 * CallRecordingImpl's executor, so the chain fails if the file is empty.
 */
package unnamed;

import java.io.File;

final class SubmitAudioFileCheck implements AsyncFunction {
    private final CallRecordingImpl callRecordingImpl;
    private final File file;

    public SubmitAudioFileCheck(CallRecordingImpl callRecordingImpl, File file) {
        this.callRecordingImpl = callRecordingImpl;
        this.file = file;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        File file = this.file;
        return callRecordingImpl.executor.submit(Callables.wrapCallable(new CheckAudioFileNotEmpty(file)));
    }
}
