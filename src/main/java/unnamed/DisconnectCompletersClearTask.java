/*
 * Resolves each disconnect completer parked in disconnectCompleters with null, then empties the
 * list. DisconnectFlushAction submits it to the controller's sequential executor, the same
 * executor DisconnectTask uses to add entries.
 */
package unnamed;

import java.util.List;

final class DisconnectCompletersClearTask implements Runnable {
    private final CallControllerImpl callController;

    public DisconnectCompletersClearTask(CallControllerImpl callController) {
        this.callController = callController;
    }

    @Override
    public final void run() {
        CallControllerImpl controller = this.callController;
        List completers = controller.disconnectCompleters;
        int size = completers.size();
        for (int i = 0; i < size; i++) {
            Object completer = completers.get(i);
            ((Completer) completer).set(null);
        }
        // Clearing after the loop keeps a resolved completer from being set again by the next
        // flush.
        controller.disconnectCompleters.clear();
    }
}
