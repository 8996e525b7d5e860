/*
 * Completer function behind answer and answerVideo. It passes the completer to an AnswerTask,
 * submits that task to the controller's sequential executor, logs any failure of the submitted
 * task, and returns "Answer" as a label.
 */
package unnamed;

import java.util.concurrent.Executor;

final class AnswerResolver implements CompleterFunction {
    private final CallControllerImpl callController;
    private final int videoState;

    public AnswerResolver(CallControllerImpl callController, int videoState) {
        this.callController = callController;
        this.videoState = videoState;
    }

    @Override
    public final Object apply(Completer completer) {
        CallControllerImpl callController = this.callController;
        int videoState = this.videoState;
        Runnable task = new AnswerTask(callController, completer, videoState);
        Executor executor = callController.executor;
        String message = "Failed to process answer completer.";
        // The completer is not set here; AnswerTask sets it, or parks it for
        // AnswerCompletersFlushTask to set.
        FutureErrors.logOnFailure(FutureTransforms.submit(task, executor), message);
        return "Answer";
    }
}
