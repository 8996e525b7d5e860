/*
 * Supplies the controller's disconnected-event future. Each getFuture call submits a new
 * DisconnectCompletersClearTask to the sequential executor and returns that task's future.
 */
package unnamed;

import java.util.concurrent.Executor;

final class DisconnectFlushAction implements DisconnectedEventProvider {
    private final CallControllerImpl callController;

    public DisconnectFlushAction(CallControllerImpl controller) {
        this.callController = controller;
    }

    @Override
    public final ListenableFuture getFuture() {
        CallControllerImpl controller = this.callController;
        Runnable task = new DisconnectCompletersClearTask(controller);
        Executor executor = controller.executor;
        // Because the flush goes through the same sequential executor, it runs after any
        // disconnect task submitted before it.
        return FutureTransforms.submit(task, executor);
    }
}
