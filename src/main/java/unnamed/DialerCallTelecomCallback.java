package unnamed;

import android.telecom.Call;

import java.util.List;

/**
 * The telecom callback of a {@link DialerCall}: every change of the telecom call updates the
 * dialer call and its listeners; a destroyed call stops listening.
 */
final class DialerCallTelecomCallback extends Call.Callback {
  private final DialerCall dialerCall;

  DialerCallTelecomCallback(DialerCall dialerCall) {
    this.dialerCall = dialerCall;
  }

  @Override
  public void onStateChanged(Call call, int state) {
    dialerCall.notifyStateChanged();
  }

  @Override
  public void onParentChanged(Call call, Call parent) {
    dialerCall.notifyStateChanged();
  }

  @Override
  public void onChildrenChanged(Call call, List<Call> children) {
    dialerCall.notifyStateChanged();
  }

  @Override
  public void onDetailsChanged(Call call, Call.Details details) {
    dialerCall.notifyStateChanged();
  }

  @Override
  public void onConferenceableCallsChanged(Call call, List<Call> conferenceableCalls) {
    dialerCall.notifyStateChanged();
  }

  @Override
  public void onCallDestroyed(Call call) {
    dialerCall.unregisterCallbacks();
  }
}
