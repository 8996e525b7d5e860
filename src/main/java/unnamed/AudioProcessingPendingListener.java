/*
 * Watches a call until its screening controller reports active audio processing, then completes
 * the ready future with null and hands over to an AudioProcessingReadyListener. State changes run
 * the same check as call updates.
 */
package unnamed;

/**
 * Waits until the screening assistant's audio processing of the call is active, then completes
 * the ready future and hands over to an {@link AudioProcessingReadyListener}. A disconnect first
 * only unregisters it.
 */
final class AudioProcessingPendingListener implements DialerCallListener {
  private final DialerCall call;
  private final SettableFuture audioReadyFuture;

  public AudioProcessingPendingListener(DialerCall call, SettableFuture audioReadyFuture) {
    this.call = call;
    this.audioReadyFuture = audioReadyFuture;
  }

  @Override
  public final void onDialerCallUpdate() {
    // The provider must be enabled and its controller active; if either is missing, the listener
    // stays registered and waits for the next update.
    if (call.screeningProvider.getIfEnabled().isPresent()
        && ((CallStateController) call.screeningProvider.getIfEnabled().get()).isActive()) {
      // Removes itself first so that later updates no longer reach it; the ready listener added
      // below takes over from here.
      call.callListeners.remove(this);
      audioReadyFuture.set(null);
      call.callListeners.add(new AudioProcessingReadyListener(call));
    }
  }

  @Override
  public final void onCallStateChanged(int state) {
    onDialerCallUpdate();
  }

  @Override
  public final void onDialerCallDisconnect() {
    // A disconnect before processing starts leaves the ready future unset.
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
