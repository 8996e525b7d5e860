/*
 * Holds the current state of a call's event state machine and the last Telecom state seen.
 * updateState reads the call's Telecom state, its disconnect cause and the interception mode into
 * a CallStateSnapshot. It then submits a StateUpdateTask to a sequential executor, so snapshots
 * are processed one at a time in submission order. AddedCallListener and TelecomStateListener
 * write the public fields directly and then call updateState.
 */
package unnamed;

import android.telecom.Call;

import java.util.concurrent.Executor;

public final class CallEventDriver {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/incall/core/call/events/impl/CallEventDriver");

  /**
   * StateUpdateTask reads and replaces this on the executor, and AddedCallListener sets it
   * directly before its first update.
   */
  public CallEventState state;

  private final Call call;
  private final InterceptionController interceptionController;
  private final Executor executor;
  /**
   * Starts as NEW, and TelecomStateListener compares incoming states with it to skip repeats;
   * updateState reads the call itself rather than this field.
   */
  public CallState telecomState = CallState.NEW;

  public CallEventDriver(
          Call call,
          InterceptionController interceptionController,
          Executor executor,
          CallEventStateFactory initialState) {
    this.call = call;
    this.interceptionController = interceptionController;
    // A snapshot's transitions finish before the next snapshot's task starts.
    this.executor = MoreExecutors.newSequentialExecutor(executor);
    this.state = initialState;
  }

  /** Takes a snapshot of the call and advances the state machine with it on the executor. */
  void updateState() {
    CallStateSnapshotBuilder builder = new CallStateSnapshotBuilder();
    // If fromCode yields null, this throws before any task is submitted.
    CallState callState = CallState.fromCode(call.getState());
    if (callState == null) {
      throw new NullPointerException("Null telecomState");
    }
    builder.telecomState = callState;
    builder.disconnectCause = call.getDetails().getDisconnectCause();
    InterceptionMode interceptionMode = interceptionController.interceptionMode.get();
    if (interceptionMode == null) {
      throw new NullPointerException("Null interceptionMode");
    }
    builder.interceptionMode = interceptionMode;
    String missing = "";
    if (builder.telecomState == null) {
      missing = " telecomState";
    }
    if (builder.interceptionMode == null) {
      missing = missing.concat(" interceptionMode");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    CallStateSnapshot stateSnapshot =
        new CallStateSnapshot(builder.telecomState, builder.interceptionMode, builder.disconnectCause);
    // A failure of the task is only logged, and updateState returns before the transition runs, so
    // callers cannot rely on the new state being set on return.
    FutureErrors.logOnFailure(
        FutureTransforms.submit(new StateUpdateTask(this, stateSnapshot), executor),
        "failed updating state");
  }
}
