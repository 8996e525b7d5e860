/*
 * Keeps the SettingsHolder's options in step with the phone accounts of the current calls. On each
 * primary-call change it rebuilds the list from scratch and replaces holder.options after the
 * main-thread check. All other call events are ignored.
 */
package unnamed;

import java.util.Collection;
import java.util.Optional;

public final class PhoneAccountListener implements CallListener {

  private final SettingsHolder holder;

  public PhoneAccountListener(SettingsHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onPrimaryCallChanged(CallList callList) {
    ImmutableListBuilder builder = ImmutableList.builder();
    for (DialerCall call : (Collection<DialerCall>) callList.getAllCalls()) {
      // Calls in dialer state 11 are excluded.
      if (call.getDialerState() != 11) {
        // Calls without a phone account handle add nothing, so the list can be shorter than the
        // number of calls.
        if (call.getPhoneAccountHandle() != null) {
          OptionalHolder holder = new OptionalHolder(null);
          Optional accountHandle = Optional.of(call.getPhoneAccountHandle());
          if (accountHandle == null) {
            throw new NullPointerException("Null phoneAccountHandle");
          }
          holder.value = accountHandle;
          // Adds one ActiveCallInfo per qualifying call, so two calls on the same account give two
          // entries.
          builder.add(new ActiveCallInfo(holder.value));
        }
      }
    }
    SettingsHolder settingsHolder = this.holder;
    ImmutableList options = builder.build();
    EntryPoints.checkMainThread();
    Preconditions.checkNotNull(options);
    // The whole list is replaced; with no qualifying calls it becomes empty.
    settingsHolder.options = options;
  }

  @Override
  public final void onCallHeld(DialerCall call) {}

  @Override
  public final void onCallsChanged() {}

  @Override
  public final void onCallAdded(DialerCall call) {}

  @Override
  public final void onCallUnheld(DialerCall call) {}

  @Override
  public final void onCallStateChanged(DialerCall call, int i) {}

  @Override
  public final void onCallDisconnected(DialerCall call) {}

  @Override
  public final void onCallMerged(DialerCall call) {}

  @Override
  public final void onCallConferenceChanged(DialerCall call) {}

  @Override
  public final void onInternationalCallOnWifi(DialerCall call) {}

  @Override
  public final void onCallRemoved(DialerCall call) {}
}
