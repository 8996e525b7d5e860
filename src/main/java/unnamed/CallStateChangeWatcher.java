package unnamed;

/**
 * Watches the call list for the call screen manager: when a call ends or leaves the list, the
 * screening state and listeners kept for it are dropped.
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

  private void forget(DialerCall call) {
    manager.listeners.remove(call.callId);
    manager.callStates.remove(call.callId);
  }

  @Override
  public void onCallDisconnected(DialerCall call) {
    forget(call);
  }

  @Override
  public void onCallRemoved(DialerCall call) {
    forget(call);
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
