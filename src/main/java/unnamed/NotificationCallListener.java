/*
 * The constructor registers the listener on its call, so creating one is enough to start receiving
 * events. Three callbacks act, and the rest ignore their events. A CNAP name change refreshes the
 * notifier's callNotifier, then that call's notification. A general update refreshes the in-call
 * notification. A session-modification state of 0 unregisters the listener before that same
 * refresh.
 */
package unnamed;

/**
 * Listens to a single call and refreshes the notifier's notification when the call changes.
 */
final class NotificationCallListener implements DialerCallListener {
    final LegacyStatusBarNotifier notifier;
    private final DialerCall call;

    public NotificationCallListener(LegacyStatusBarNotifier notifier, DialerCall call) {
        this.notifier = notifier;
        this.call = call;
        call.addListener(this);
    }

    @Override
    public final void onCallDisconnect() {}

    @Override
    public final void onCallRemoteHold() {}

    @Override
    public final void onCnapNameChanged() {
        notifier.callNotifier.refresh();
        notifier.updateCallNotification(call);
    }

    @Override
    public final void onDialerCallUpdate() {
        notifier.updateInCallNotification();
    }

    @Override
    public final void onDialerCallSessionModificationStateChange() {
        // The listener unregisters before the refresh, so later session events from this call no
        // longer reach the notifier.
        if (call.getCurrentState().getSessionModificationState() == 0) {
            removeCallListener();
            notifier.updateInCallNotification();
        }
    }

    @Override
    public final void onChildNumberChange() {}
    @Override
    public final void onInternationalCallOnWifi() {}
    @Override
    public final void onHandoverToWifiFailure() {}
    @Override
    public final void onEnrichedCallUpdate() {}
    @Override
    public final void onHandoverToWifi() {}
    @Override
    public final void onUpgradeToVideo() {}
    @Override
    public final void onForwardedNumberChange() {}
    @Override
    public final void onBlockReasonChange(int blockReason) {}

    /**
     * Detaches from the call. After this, no callback from that call reaches the notifier through
     * this instance.
     */
    final void removeCallListener() {
        call.removeListener(this);
    }
}
