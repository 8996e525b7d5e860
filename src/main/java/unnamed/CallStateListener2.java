/*
 * Watches the current call during a self check and completes the given Completer from its state
 * changes. Reaching the active state sets the Completer with null. Reaching the end state after
 * having passed through the disconnecting state, without ever becoming active, fails it instead.
 * The two flags carry what was seen across callbacks, and every callback other than
 * onPrimaryCallChanged does nothing.
 */
package unnamed;

final class CallStateListener2 implements CallListener {

  @Override
  public final void onCallRemoved(DialerCall call) {}

  @Override
  public final void onCallAdded(DialerCall call) {}

  final Completer callback;

  /**
   * True once the call has been seen in state 6; a later state 10 only counts as an end while this
   * is true.
   */
  boolean hasDisconnecting;

  /**
   * True once the call went active, so a later end is not reported as a connect failure.
   */
  boolean callActive;

  public CallStateListener2(Completer completer) {
    callback = completer;
  }

  @Override
  public final void onPrimaryCallChanged(CallList listener) {
    DialerCall call = listener.getCurrentCall();
    if (call == null) {
      return;
    }
    int dialerState = call.getDialerState();
    // Dialer states are shifted down by one before comparison, so a dialer state of 4 is the
    // active case 3 below.
    int state = dialerState - 1;
    // Zero is not a valid state.
    if (dialerState == 0) {
      // Throwing null raises a NullPointerException.
      throw null;
    }
    if (state != 3) {
      if (state == 6) {
        hasDisconnecting = true;
        return;
      } else if (state == 10 && hasDisconnecting) {
        // The listener removes itself when state 10 follows state 6, so it does not react to later
        // calls.
        CallList.getInstance().removeListener(this);
        // The call never became active, so it failed to connect.
        if (!callActive) {
          LogBuilder logBuilder = (LogBuilder) SelfCheckCallEnvironment.logger.atWarning();
          logBuilder.withInjectedLogSite("com/android/dialer/selfcheck/SelfCheckCallManager$1",
              "onCallListChange", 96, "SelfCheckCallManager.java");
          logBuilder.log("Call failed to connect");
          callback.setException(new RuntimeException("Call failed to connect"));
        }
      }
      return;
    }
    LogBuilder callActiveLogBuilder = (LogBuilder) SelfCheckCallEnvironment.logger.atInfo();
    callActiveLogBuilder.withInjectedLogSite("com/android/dialer/selfcheck/SelfCheckCallManager$1",
        "onCallListChange", 85, "SelfCheckCallManager.java");
    callActiveLogBuilder.log("Call Active. Test about to start");
    callActive = true;
    // Completing with null lets the waiting chain start the test; the listener stays registered so
    // it can still see the call end.
    callback.set(null);
  }

  @Override
  public final void onCallsChanged() {}

  @Override
  public final void onInternationalCallOnWifi(DialerCall call) {}

  @Override
  public final void onCallConferenceChanged(DialerCall call) {}

  @Override
  public final void onCallMerged(DialerCall call) {}

  @Override
  public final void onCallUnheld(DialerCall call) {}

  @Override
  public final void onCallHeld(DialerCall call) {}

  @Override
  public final void onCallStateChanged(DialerCall call, int state) {}

  @Override
  public final void onCallDisconnected(DialerCall call) {}
}
