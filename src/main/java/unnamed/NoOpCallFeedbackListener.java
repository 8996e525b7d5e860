/*
 * Implements each CallListener callback with an empty body, so any event passed to it, even one
 * with a null call, has no effect and nothing is kept between calls.
 */
package unnamed;

/** The call feedback listener used when call feedback is off: it ignores every call event. */
public final class NoOpCallFeedbackListener implements CallListener {
  @Override
  public void onCallAdded(DialerCall dialerCall) {}

  @Override
  public void onCallRemoved(DialerCall dialerCall) {}

  @Override
  public void onCallDisconnected(DialerCall dialerCall) {}

  @Override
  public void onCallStateChanged(DialerCall call, int newState) {}

  @Override
  public void onCallConferenceChanged(DialerCall call) {}

  @Override
  public void onCallHeld(DialerCall newHeldCall) {}

  @Override
  public void onCallsChanged() {}

  @Override
  public void onCallUnheld(DialerCall newHeldCall) {}

  @Override
  public void onCallMerged(DialerCall call) {}

  /**
   * The call list is ignored too; no reference to it is kept.
   */
  @Override
  public void onPrimaryCallChanged(CallList callList) {}

  @Override
  public void onInternationalCallOnWifi(DialerCall call) {}
}
