/*
 * Ignores its input and returns the future of shutting down the manager's playbackManager, so the
 * shutdown runs only once the step before it has completed.
 */
package unnamed;

final class AudioStopFunction implements AsyncFunction {
    private final IncomingCallFlowManager manager;

    public AudioStopFunction(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.manager.playbackManager.shutdown();
    }
}
