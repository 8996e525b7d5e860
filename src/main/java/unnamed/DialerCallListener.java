package unnamed;

/**
 * Told of the changes of one call. Every method does nothing by default, so a listener overrides
 * only the changes it cares about.
 */
public interface DialerCallListener {
  default void onDialerCallDisconnect() {}

  default void onDialerCallUpdate() {}

  default void onDialerCallBecameActive() {}

  default void onDialerCallChildNumberChange() {}

  default void onDialerCallLastForwardedNumberChange() {}

  default void onCnapNameChanged() {}

  default void onChildNumberChanged() {}

  default void onLastForwardedNumberChanged() {}

  default void onRttStateChanged() {}

  default void onCallerIdUpdated() {}

  default void onUpgradeToVideo() {}

  default void onEnrichedCallSessionUpdated() {}

  default void onSessionModificationStateChanged() {}

  default void onCallUpdated() {}

  default void onInternationalCallOnWifi() {}

  default void onWifiToLteHandover() {}

  default void onHandoverToWifiFailed() {}

  default void onSupportsVideoChanged() {}

  default void onMuteChanged() {}

  default void onRouteChanged() {}

  default void onHoldChanged() {}

  default void onRingingChanged() {}

  default void onDtmfChanged() {}

  default void onConferenceChanged() {}

  default void onSessionChanged() {}

  default void onVideoUpgradeRequestChanged() {}

  default void onVideoStateChanged() {}

  default void onCallHeld() {}

  default void onCallUnheld() {}

  default void onCallMerged() {}

  default void onCallMergeFailed() {}

  default void onCallSwapFailed() {}

  default void onCallDisconnected() {}

  default void onCallsChanged() {}

  default void onCallAdded() {}

  default void onCallConferenceChanged() {}

  default void onAudioRouteChanged(int route) {}

  default void onCallStateChanged(int state) {}
  // The names under which the legacy notification's call listener hears the same kinds of change.
  default void onCallDisconnect() {}
  default void onCallRemoteHold() {}
  default void onChildNumberChange() {}
  default void onHandoverToWifiFailure() {}
  default void onEnrichedCallUpdate() {}
  default void onHandoverToWifi() {}
  default void onForwardedNumberChange() {}
  default void onBlockReasonChange(int blockReason) {}
  // The names under which the sim swapper and the call card's listener hear the sim swap and the
  // host's lifecycle.
  default void onDialerCallSessionModificationStateChange() {}
  default void onSimReady() {}
  default void onSimAbsent() {}
  default void onSimError() {}
  default void onSimStateChanged() {}
  default void onSlotChanged() {}
  default void onSlotSelected(int slot) {}
  default void onSwapStarted() {}
  default void onSwapPaused() {}
  default void onSwapCancelled() {}
  default void onSwapFinished() {}
  default void onResume() {}
  default void onPause() {}
  default void onDestroy() {}
}
