/*
 * Watches the state changes of one call. A RINGING state sets the held flag. The first
 * DISCONNECTED state of an emergency call starts an EmergencyCallTimeStamper task on the metrics
 * executor, with RecordCallTimeCallback attached. register replays the call's current state.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;

import java.util.concurrent.atomic.AtomicBoolean;

/** Receives call state changes and records them. */
public final class CallHoldTracker implements CallStateListener, CallRegistrable {

  public final AtomicBoolean held = new AtomicBoolean();
  private final Call call;
  private final EmergencyCallbackDeps metrics;
  private final Context context;
  private boolean disconnectHandled;

  public CallHoldTracker(Call call, EmergencyCallbackDeps metrics, Context context) {
    this.call = call;
    this.metrics = metrics;
    this.context = context;
  }

  @Override
  public void onCallStateChanged(Call call, int newState) {
    CallState callState = CallState.UNKNOWN;
    // The cases use CallState ordinals, so reordering the enum constants changes which case runs.
    switch (CallState.fromCode(newState).ordinal()) {
      case 3: // RINGING
        held.set(true);
        return;
      case 6: // DISCONNECTED
        if (!disconnectHandled && CallUtils.isEmergencyCall(context, call)) {
          FutureTransforms.addCallback(
              metrics.executor.c(new EmergencyCallTimeStamper(), DirectExecutor.INSTANCE),
              new RecordCallTimeCallback(),
              DirectExecutor.INSTANCE);
          // This flag is set only after an emergency disconnect, so repeated DISCONNECTED events
          // stamp the time once.
          disconnectHandled = true;
          return;
        }
        return;
      default:
        return;
    }
  }

  @Override
  public void register() {
    onCallStateChanged(call, call.getState());
  }
}
