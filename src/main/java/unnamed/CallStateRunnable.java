/*
 * Delivers one state change to one listener when run, on whatever thread executes it;
 * CallStateDispatcher submits it to the bridge executor.
 */
package unnamed;

import android.telecom.Call;

final class CallStateRunnable implements Runnable {

  private final CallStateListener listener;
  private final Call call;
  private final int state;

  public CallStateRunnable(CallStateListener listener, Call call, int state) {
    this.listener = listener;
    this.call = call;
    this.state = state;
  }

  public void run() {
    CallStateListener listener = this.listener;
    Call call = this.call;
    int state = this.state;
    int reservedCount = CallEventBridge.DEFAULT_FLAGS;

    // The call and state were fixed when the runnable was built, so the listener sees the
    // dispatch-time values.
    listener.onCallStateChanged(call, state);
  }
}
