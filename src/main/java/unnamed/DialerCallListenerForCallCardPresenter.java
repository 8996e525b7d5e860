package unnamed;

/**
 * Relays call changes to CallCardPresenter. Most callbacks are empty, and those that act return
 * early while the presenter has no primary call. Child-number changes only refresh the primary
 * call info, forwarded-number changes also refresh the whole card, session-modification changes
 * toggle the video state view before refreshing the card, and onDestroy updates the call
 * notification before re-running updateForCall for the primary call.
 */
final class DialerCallListenerForCallCardPresenter implements DialerCallListener {
  
  final CallCardPresenter presenter;
  
  public DialerCallListenerForCallCardPresenter(CallCardPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSwapStarted() {
 }
  @Override
  public void onSwapPaused() {
 }
  @Override
  public void onSimStateChanged() {
 }
  @Override
  public void onSwapFinished() {
 }
  @Override
  public void onSlotChanged() {
 }
  @Override
  public void onSlotSelected(int slotId) {
 }
  @Override
  public void onResume() {
 }
  @Override
  public void onPause() {
 }

  @Override
  public final void onDialerCallSessionModificationStateChange() {  
    LogBuilder builder = CallCardPresenter.LOGGER.atInfo();
    builder.withInjectedLogSite(
        "com/android/incallui/CallCardPresenter$DialerCallListenerForCallCardPresenter",
        "onDialerCallSessionModificationStateChange",
        1075,
        "CallCardPresenter.java");
    builder.log("onDialerCallSessionModificationStateChange");
    CallCardPresenter presenter = this.presenter;
    DialerCall primaryCall = presenter.primaryCall;
    if (primaryCall == null) {
      return;
    }
    // The video state is shown for every primary-call state except 3.
    presenter.inCallView.setVideoStateVisible(primaryCall.getCurrentState().getState() != 3);
    this.presenter.refreshCallCard();
 }

  @Override
  public final void onDialerCallChildNumberChange() {
    LogBuilder builder = CallCardPresenter.LOGGER.atInfo();
    builder.withInjectedLogSite(
        "com/android/incallui/CallCardPresenter$DialerCallListenerForCallCardPresenter",
        "onDialerCallChildNumberChange",
        1052,
        "CallCardPresenter.java");
    builder.log("onDialerCallChildNumberChange");
    CallCardPresenter presenter = this.presenter;
    if (presenter.primaryCall == null) {
      return;
    }
    presenter.updatePrimaryCallInfo();
 }

  @Override
  public final void onDialerCallLastForwardedNumberChange() {
    LogBuilder builder = CallCardPresenter.LOGGER.atInfo();
    builder.withInjectedLogSite(
        "com/android/incallui/CallCardPresenter$DialerCallListenerForCallCardPresenter",
        "onDialerCallLastForwardedNumberChange",
        1063,
        "CallCardPresenter.java");
    builder.log("onDialerCallLastForwardedNumberChange");
    CallCardPresenter presenter = this.presenter;
    if (presenter.primaryCall == null) {
      return;
    }
    presenter.updatePrimaryCallInfo();
    // Unlike onDialerCallChildNumberChange, this also redraws the card, after the info update.
    this.presenter.refreshCallCard();
 }

  @Override
  public final void onSimError() {
 }

  @Override
  public final void onDestroy() {
    CallCardPresenter presenter = this.presenter;
    if (presenter.primaryCall == null) {
      return;
    }
    CallNotifier callNotifier = CallNotifier.getInstance(presenter.context);
    // The notification is refreshed first; the primary call is then read again from the presenter
    // for updateForCall.
    callNotifier.updateNotification();
    presenter = this.presenter;
    DialerCall call = presenter.primaryCall;
    // The second argument is always true, and the third is true only when the call's dialer state
    // equals 5.
    presenter.updateForCall(call, true, call.getDialerState() == 5);
 }
}
