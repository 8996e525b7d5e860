/*
 * Keeps CallEventDriver in step with Telecom's state callbacks: each real change is logged, stored
 * on the driver and followed by a fresh snapshot through updateState.
 */
package unnamed;

import android.telecom.Call;

/** Listens for Telecom's version of the underlying call state. */
public final class TelecomStateListener implements CallStateListener {
  private final CallEventDriver driver;

  public TelecomStateListener(
      CallEventDriver driver) {
    this.driver = driver;
  }

  @Override
  public void onCallStateChanged(Call call, int state) {
    CallState callState = CallState.fromCode(state);
    // A repeat of the last recorded state is dropped, so duplicate callbacks submit no work;
    // AddedCallListener's seeding makes the first repeat drop too.
    if (callState == driver.telecomState) {
      return;
    }
    LogBuilder logApi = CallEventDriver.LOG.atInfo();
    logApi.withInjectedLogSite(
        "com/android/dialer/incall/core/call/events/impl/CallEventDriver$StateListener",
        "onStateChanged", 91, "CallEventDriver.java");
    logApi.log("Telecom state %s -> %s", driver.telecomState, callState);
    driver.telecomState = callState;
    driver.updateState();
  }
}
