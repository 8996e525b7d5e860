/*
 * Resolves each answer completer parked in the controller's answerCompleters list with null, then
 * empties the list.
 */
package unnamed;

import java.util.List;

public final class AnswerCompletersFlushTask implements Runnable {
    private final CallControllerImpl callController;

    public AnswerCompletersFlushTask(CallControllerImpl callController) {
        this.callController = callController;
    }

    @Override
    public final void run() {
        CallControllerImpl controller = this.callController;
        List completers = controller.answerCompleters;
        int size = completers.size();
        // The size is read once before the loop, so the loop visits exactly the completers present
        // when it starts.
        for (int i = 0; i < size; i++) {
            Object completer = completers.get(i);
            ((Completer) completer).set(null);
        }
        // Clearing after the loop keeps an already resolved completer from being set again by a
        // later flush.
        controller.answerCompleters.clear();
    }
}
