package unnamed;

/**
 * Registered while the screening assistant processes the call's audio: when processing stops the
 * call is answered as an audio call; once Telecom makes the call active (the user answered it as
 * it rang) the screening accepts it; on disconnect the listener unregisters.
 */
final class AudioProcessingReadyListener implements DialerCallListener {
  private final DialerCall call;

  public AudioProcessingReadyListener(DialerCall call) {
    this.call = call;
  }

  @Override
  public final void onDialerCallUpdate() {
    if (!call.screeningProvider.getIfEnabled().isPresent()
        || !((CallStateController) call.screeningProvider.getIfEnabled().get()).isActive()) {
      call.callListeners.remove(this);
      call.answerCall(0);
    }
  }

  @Override
  public final void onDialerCallBecameActive() {
    call.callListeners.remove(this);
    ((CallStateController) call.screeningProvider.getIfEnabled().get()).onCallRemoved();
  }

  @Override
  public final void onCallStateChanged(int state) {
    onDialerCallUpdate();
  }

  @Override
  public final void onDialerCallDisconnect() {
    call.callListeners.remove(this);
  }

  @Override
  public final void onChildNumberChanged() {}

  @Override
  public final void onLastForwardedNumberChanged() {}

  @Override
  public final void onRttStateChanged() {}

  @Override
  public final void onCallerIdUpdated() {}

  @Override
  public final void onUpgradeToVideo() {}

  @Override
  public final void onEnrichedCallSessionUpdated() {}

  @Override
  public final void onSessionModificationStateChanged() {}

  @Override
  public final void onInternationalCallOnWifi() {}

  @Override
  public final void onWifiToLteHandover() {}

  @Override
  public final void onHandoverToWifiFailed() {}
}
