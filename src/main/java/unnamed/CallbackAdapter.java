/*
 * Holds an incoming-call-flow callback as a CallFlowObserver and adds no behavior.
 */
package unnamed;

final class CallbackAdapter implements CallFlowObserver {

  public final IncomingCallFlowCallback callback;

  public CallbackAdapter(IncomingCallFlowCallback callback) {
    this.callback = callback;
  }
}
