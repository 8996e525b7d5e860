/*
 * Completer function behind disconnect(). It hands the completer to a DisconnectTask on the
 * controller's sequential executor, logs any failure of that task, and returns "Disconnect" as a
 * label.
 */
package unnamed;

import java.util.concurrent.Executor;

final class DisconnectResolver implements CompleterFunction {
    private final CallControllerImpl callController;

    public DisconnectResolver(CallControllerImpl callController) {
        this.callController = callController;
    }

    @Override
    public final Object apply(Completer completer) {
        CallControllerImpl callController = this.callController;
        Runnable task = new DisconnectTask(callController, completer);
        Executor executor = callController.executor;
        String message = "Failed to process disconnect completer.";
        FutureErrors.logOnFailure(FutureTransforms.submit(task, executor), message);
        // The completer is not set here; DisconnectTask or a later flush sets it.
        return "Disconnect";
    }
}
