package unnamed;

import java.util.Collection;
import java.util.Optional;

public final class PhoneAccountListener implements CallListener {

  private final SettingsHolder holder;

  public PhoneAccountListener(SettingsHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onCallListChange(CallList callList) {
    ImmutableListBuilder builder = ImmutableList.builder();
    for (DialerCall call : (Collection<DialerCall>) callList.getAllCalls()) {
      if (call.getDialerState() != 11) {
        if (call.getPhoneAccountHandle() != null) {
          OptionalHolder holder = new OptionalHolder(null);
          Optional accountHandle = Optional.of(call.getPhoneAccountHandle());
          if (accountHandle == null) {
            throw new NullPointerException("Null phoneAccountHandle");
          }
          holder.value = accountHandle;
          builder.add(new ActiveCallInfo(holder.value));
        }
      }
    }
    SettingsHolder settingsHolder = this.holder;
    ImmutableList options = builder.build();
    EntryPoints.checkMainThread();
    Preconditions.checkNotNull(options);
    settingsHolder.options = options;
  }

  @Override
  public final void onUpgradeToVideo(DialerCall call) {}

  @Override
  public final void onStateChange() {}

  @Override
  public final void onIncomingCall(DialerCall call) {}

  @Override
  public final void onSessionModificationStateChange(DialerCall call) {}

  @Override
  public final void onUpgradeToRtt(DialerCall call, int i) {}

  @Override
  public final void onDisconnect(DialerCall call) {}

  @Override
  public final void onWiFiToLteHandover(DialerCall call) {}

  @Override
  public final void onHandoverToWifiFailed(DialerCall call) {}

  @Override
  public final void onInternationalCallOnWifi(DialerCall call) {}

  @Override
  public final void onCallUpdate(DialerCall call) {}
}
