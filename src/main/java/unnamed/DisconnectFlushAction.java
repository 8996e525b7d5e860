package unnamed;

import java.util.concurrent.Executor;

final class DisconnectFlushAction implements StateFutureSupplierS {
    private final CallControllerImpl callController;

    public DisconnectFlushAction(CallControllerImpl controller) {
        this.callController = controller;
    }

    /**
     * Completes every waiting disconnect future on the controller's executor, the same executor
     * DisconnectTask adds them from, so both list accesses share it.
     */
    @Override
    public final sss getFuture() {
        CallControllerImpl controller = this.callController;
        Runnable task = new DisconnectCompletersClearTask(controller);
        Executor executor = controller.executor;
        return Futures2.i(task, executor);
    }
}
