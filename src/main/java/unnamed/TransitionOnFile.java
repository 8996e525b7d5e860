/*
 * Async step that drops the File from the previous stage and returns CallRecordingImpl's future
 * for loading the ending voice file.
 */
package unnamed;

import java.io.File;

final class TransitionOnFile implements AsyncFunction {
    private final CallRecordingImpl callRecordingImpl;

    public TransitionOnFile(CallRecordingImpl callRecordingImpl) {
        this.callRecordingImpl = callRecordingImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        File file = (File) obj;
        return callRecordingImpl.loadVoiceFile(CallRecordingImpl.endingVoice);
    }
}
