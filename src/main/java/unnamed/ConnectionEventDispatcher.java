/*
 * Forwards one named connection event to each listener it is applied to. It submits a
 * ConnectionEventRunnable to the bridge executor and logs a failed submission or run.
 */
package unnamed;

import java.util.function.Consumer;

final class ConnectionEventDispatcher implements Consumer {

  private final CallEventBridge dispatcher;
  private final String event;

  public ConnectionEventDispatcher(CallEventBridge dispatcher, String event) {
    this.dispatcher = dispatcher;
    this.event = event;
  }

  public void accept(Object obj) {
    ConnectionEventListener listener = (ConnectionEventListener) obj;
    String event = this.event;

    FutureErrors.logOnFailure(
        FutureTransforms.submit(new ConnectionEventRunnable(listener, event), dispatcher.executor),
        "failed sending onConnectionEvent");
  }
}
