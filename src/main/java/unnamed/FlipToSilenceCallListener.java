package unnamed;

import android.telecom.TelecomManager;
import java.util.Optional;

/**
 * Arms flip-to-silence while a call rings: flipping the phone then silences the ringer. The
 * driver stops listening once no call rings any more.
 */
final class FlipToSilenceCallListener implements CallListener {
  private final FlipToSilenceLegacyAdapter adapter;
  private final FlipToSilenceDriverHolder holder;
  private boolean listening;

  public FlipToSilenceCallListener(FlipToSilenceLegacyAdapter adapter, Optional holder) {
    this.adapter = adapter;
    this.holder = (FlipToSilenceDriverHolder) holder.get();
  }

  private void update(DialerCall call) {
    boolean ringing = CallList.getInstance().getIncomingCall() != null;
    if (ringing && !this.listening) {
      this.listening = true;
      this.holder.driver.startListening(
          () -> call.context.getSystemService(TelecomManager.class).silenceRinger());
    } else if (!ringing && this.listening) {
      this.listening = false;
      this.holder.driver.stopListening();
    }
  }

  @Override
  public final void onCallAdded(DialerCall dialerCall) {
    update(dialerCall);
  }

  @Override
  public final void onCallRemoved(DialerCall dialerCall) {
    update(dialerCall);
  }

  @Override
  public final void onCallDisconnected(DialerCall dialerCall) {
    update(dialerCall);
  }

  @Override
  public final void onCallStateChanged(DialerCall call, int newState) {
    update(call);
  }

  @Override
  public final void onCallConferenceChanged(DialerCall call) {}

  @Override
  public final void onCallHeld(DialerCall newHeldCall) {}

  @Override
  public final void onCallsChanged() {}

  @Override
  public final void onCallUnheld(DialerCall newHeldCall) {}

  @Override
  public final void onCallMerged(DialerCall call) {}

  /** The call list tells of state changes here: a call that rings, or one that stopped ringing. */
  @Override
  public final void onPrimaryCallChanged(CallList callList) {
    DialerCall incoming = callList.getIncomingCall();
    update(incoming != null ? incoming : callList.getPrimaryCall());
  }

  @Override
  public final void onInternationalCallOnWifi(DialerCall call) {}
}
