/*
 * Continuation chained after a successful answer. It sends an RTT request on the controller's call
 * and yields null.
 */
package unnamed;

import android.telecom.Call;

final class RttRequestTransform implements Function {
    private final CallControllerImpl callController;

    public RttRequestTransform(CallControllerImpl callController) {
        this.callController = callController;
    }

    @Override
    public final Object apply(Object input) {
        CallControllerImpl controller = this.callController;
        Void value = (Void) input;
        Call telecomCall = controller.call;
        telecomCall.sendRttRequest();
        return null;
    }
}
