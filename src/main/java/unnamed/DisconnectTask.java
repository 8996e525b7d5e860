/*
 * Runs on the controller's sequential executor and disconnects the telecom call, unless the call
 * is already disconnected.
 */
package unnamed;

import android.telecom.Call;

final class DisconnectTask implements Runnable {
    private final CallControllerImpl callController;
    private final Completer completer;

    public DisconnectTask(CallControllerImpl callController, Completer completer) {
        this.callController = callController;
        this.completer = completer;
    }

    @Override
    public final void run() {
        CallControllerImpl controller = this.callController;
        Completer completer = this.completer;

        Call telecomCall = controller.call;
        int state = telecomCall.getState();
        boolean isDisconnected = CallState.fromCode(state) == CallState.DISCONNECTED;

        // An already disconnected call resolves the completer at once with null.
        if (isDisconnected) {
            completer.set(null);
        } else {
            telecomCall.disconnect();
            // The completer waits until DisconnectCompletersClearTask resolves it with null.
            controller.disconnectCompleters.add(completer);
        }
    }
}
