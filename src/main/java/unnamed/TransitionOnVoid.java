package unnamed;

final class TransitionOnVoid implements sqc {
    private final CallRecordingImpl callRecordingImpl;

    public TransitionOnVoid(CallRecordingImpl callRecordingImpl) {
        this.callRecordingImpl = callRecordingImpl;
    }

    /**
     * The previous step's Void result is ignored; only the starting voice file is loaded.
     */
    @Override
    public final sss a(Object obj) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        Void ignored = (Void) obj;
        return callRecordingImpl.loadVoiceFile(CallRecordingImpl.startingVoice);
    }
}
