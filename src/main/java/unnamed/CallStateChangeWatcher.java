package unnamed;

/**
 * Watches the call list for the call screen manager: when a call ends or leaves the list, a
 * screening session still running for it stops (removal type 1 as the call disconnects, 5 as it
 * leaves the list otherwise), and the screening state and listeners kept for it are dropped.
 */
final class CallStateChangeWatcher implements CallListener {
  private final WhisperCallScreenManager manager;
  final boolean revelioEnabled;
  final boolean whisperEnabled;
  final long timeoutMillis;

  CallStateChangeWatcher(
      WhisperCallScreenManager manager, boolean revelioEnabled, boolean whisperEnabled, long timeoutMillis) {
    this.manager = manager;
    this.revelioEnabled = revelioEnabled;
    this.whisperEnabled = whisperEnabled;
    this.timeoutMillis = timeoutMillis;
  }

  private void forget(DialerCall call, int removalType) {
    CallScreenState2 state = (CallScreenState2) manager.callStates.get(call.callId);
    if (state != null && !state.isFinished()) {
      FutureErrors.logOnFailure(
          state.markCallAsRemoved(removalType), "Failed to mark call as removed.");
    }
    manager.listeners.remove(call.callId);
    manager.callStates.remove(call.callId);
  }

  @Override
  public void onCallDisconnected(DialerCall call) {
    forget(call, 1);
  }

  @Override
  public void onCallRemoved(DialerCall call) {
    forget(call, 5);
  }

  @Override
  public void onCallAdded(DialerCall call) {}

  @Override
  public void onCallStateChanged(DialerCall call, int newState) {}

  @Override
  public void onCallConferenceChanged(DialerCall call) {}

  @Override
  public void onCallHeld(DialerCall call) {}

  @Override
  public void onCallsChanged() {}

  @Override
  public void onCallUnheld(DialerCall call) {}

  @Override
  public void onCallMerged(DialerCall call) {}

  @Override
  public void onPrimaryCallChanged(CallList callList) {}

  @Override
  public void onInternationalCallOnWifi(DialerCall call) {}
}
