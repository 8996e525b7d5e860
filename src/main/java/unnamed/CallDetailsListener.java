/*
 * Re-evaluates the tracker's call flags each time the call details change, passing the tracker's
 * own call rather than the changed details.
 */
package unnamed;

import android.telecom.Call;

/** Tracks the call details. */
final class CallDetailsListener implements CallScopeListener {

  final LteCallTracker lteCallTracker;

  public CallDetailsListener(LteCallTracker lteCallTracker) {
    this.lteCallTracker = lteCallTracker;
  }

  @Override
  public void onCallDetailsChanged(Call.Details details) {
    lteCallTracker.updateCallState(lteCallTracker.call);
  }
}
