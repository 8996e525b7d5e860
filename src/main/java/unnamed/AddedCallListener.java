/*
 * Starts a call's event state machine when its scope is added. It resets the driver's state,
 * records Telecom's current state, switches interception to INTERCEPTED for calls flagged for
 * silent ringing, then asks the driver to advance.
 */
package unnamed;

import android.telecom.Call;

public final class AddedCallListener implements CallScopeListener {
  private final Call call;
  private final InterceptionController interceptionController;
  private final CallEventDriver driver;
  private final BindingProvider stateProvider;

  public AddedCallListener(
      Call call,
      InterceptionController interceptionController,
      CallEventDriver driver,
      BindingProvider stateProvider) {
    this.call = call;
    this.interceptionController = interceptionController;
    this.driver = driver;
    this.stateProvider = stateProvider;
  }

  @Override
  public void onCallScopeAdded(Call.Details details) {
    // This overwrites the state the driver was built with, so the machine starts from this
    // provider's state.
    driver.state = (CallEventState) stateProvider.a();
    LogBuilder logApi = CallEventDriver.LOG.atInfo();
    logApi.withInjectedLogSite(
        "com/android/dialer/incall/core/call/events/impl/CallEventDriver$AddedListener",
        "onCallScopeAdded", 119, "CallEventDriver.java");
    logApi.log("state UNKNOWN -> %s", driver.state.getName());

    // Seeding telecomState lets TelecomStateListener ignore a first callback that repeats this
    // state.
    driver.telecomState = CallState.fromCode(call.getState());
    // Extras can be null, so they are checked first; a missing key reads as false.
    if (call.getDetails().getExtras() != null
            && call.getDetails().getExtras().getBoolean("android.telecom.extra.SILENT_RINGING_REQUESTED")) {
      LogBuilder silentLogApi = CallEventDriver.LOG.atInfo();
      silentLogApi.withInjectedLogSite(
          "com/android/dialer/incall/core/call/events/impl/CallEventDriver$AddedListener",
          "onCallScopeAdded", 126, "CallEventDriver.java");
      silentLogApi.log("call screened as silent, setting to intercepted");
      interceptionController.interceptionMode.set(InterceptionMode.INTERCEPTED);
    }
    // This runs after the mode is set, so the snapshot already sees INTERCEPTED and AddedState
    // holds.
    driver.updateState();
  }
}
