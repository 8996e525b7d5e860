/*
 * Async step that drops the Void from the previous stage and returns CallRecordingImpl's future
 * for loading the starting voice file.
 */
package unnamed;

final class TransitionOnVoid implements AsyncFunction {
    private final CallRecordingImpl callRecordingImpl;

    public TransitionOnVoid(CallRecordingImpl callRecordingImpl) {
        this.callRecordingImpl = callRecordingImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        Void ignored = (Void) obj;
        return callRecordingImpl.loadVoiceFile(CallRecordingImpl.startingVoice);
    }
}
