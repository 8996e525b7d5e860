package unnamed;

final class AudioStopFunction implements sqc {
    private final IncomingCallFlowManager manager;

    public AudioStopFunction(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final sss a(Object obj) {
        // Ignores its input and returns the playback manager's stop result.
        return this.manager.playbackManager.stop();
    }
}
