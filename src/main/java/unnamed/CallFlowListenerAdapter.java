/*
 * Lets an IncomingCallFlowCallback be passed where a CallFlowListener is needed, keeping it in the
 * public listener field.
 */
package unnamed;

public final class CallFlowListenerAdapter implements CallFlowListener {

    public final IncomingCallFlowCallback listener;

    public CallFlowListenerAdapter(IncomingCallFlowCallback incomingCallFlowCallback) {
        this.listener = incomingCallFlowCallback;
    }

}
