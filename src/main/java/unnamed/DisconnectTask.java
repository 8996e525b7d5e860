package unnamed;

import android.telecom.Call;

final class DisconnectTask implements Runnable {
    private final CallControllerImpl callController;
    private final aan completer;

    public DisconnectTask(CallControllerImpl callController, aan completer) {
        this.callController = callController;
        this.completer = completer;
    }

    @Override
    public final void run() {
        CallControllerImpl controller = this.callController;
        aan completer = this.completer;

        Call telecomCall = controller.call;
        int state = telecomCall.getState();
        boolean isDisconnected = CallState.fromCode(state) == CallState.DISCONNECTED;

        // An already disconnected call completes at once. Otherwise disconnect is requested, and
        // the completer waits in the list until a flush completes it.
        if (isDisconnected) {
            completer.b(null);
        } else {
            telecomCall.disconnect();
            controller.disconnectCompleters.add(completer);
        }
    }
}
