/*
 * AsyncFunction step that ignores its input and continues the chain with the future returned by
 * the manager's playbackManager.shutdown().
 */
package unnamed;

final class ClearPlayerFunction implements AsyncFunction {
    private final IncomingCallFlowManager manager;

    public ClearPlayerFunction(IncomingCallFlowManager manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.manager.playbackManager.shutdown();
    }
}
