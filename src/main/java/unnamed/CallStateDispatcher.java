/*
 * Sends one fixed state change to each listener it is applied to. For each listener it submits a
 * CallStateRunnable to the bridge's executor and logs any failure of that task.
 */
package unnamed;

import android.telecom.Call;

import java.util.function.Consumer;

final class CallStateDispatcher implements Consumer {

  private final CallEventBridge dispatcher;
  private final Call call;
  private final int state;

  public CallStateDispatcher(CallEventBridge dispatcher, Call call, int state) {
    this.dispatcher = dispatcher;
    this.call = call;
    this.state = state;
  }

  /**
   * Each object passed in must be a CallStateListener, or the cast throws.
   */
  public void accept(Object obj) {
    CallEventBridge dispatcher = this.dispatcher;
    Call call = this.call;
    int state = this.state;

    FutureErrors.logOnFailure(
        FutureTransforms.submit(
            new CallStateRunnable(
                (CallStateListener) obj, call, state),
            dispatcher.executor),
        "Failed sending onStateChange");
  }
}
