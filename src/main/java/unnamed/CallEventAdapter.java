/*
 * Listens to call-list events for LegacyActiveCallSource and re-evaluates the active call only
 * when a call is removed or the primary call changes. The other callbacks are empty, while changes
 * to the tracked call itself arrive through ActiveCallStateAdapter.
 */
package unnamed;

final class CallEventAdapter implements CallListener {
    final LegacyActiveCallSource source;

    public CallEventAdapter(final LegacyActiveCallSource source) {
        super();
        this.source = source;
    }

    @Override
    public final void onCallAdded(final DialerCall dialerCall) {
    }

    @Override
    public final void onCallsChanged() {
    }

    @Override
    public final void onCallStateChanged(final DialerCall dialerCall, final int n) {
    }

    @Override
    public final void onCallRemoved(final DialerCall dialerCall) {
        // The removed call may be the tracked one, so the source picks a new active call or clears
        // it.
        this.source.update();
    }

    @Override
    public final void onCallHeld(final DialerCall dialerCall) {
    }

    @Override
    public final void onCallUnheld(final DialerCall dialerCall) {
    }

    @Override
    public final void onCallMerged(final DialerCall dialerCall) {
    }

    @Override
    public final void onCallDisconnected(final DialerCall dialerCall) {
    }

    @Override
    public final void onCallConferenceChanged(final DialerCall dialerCall) {
    }

    @Override
    public final void onPrimaryCallChanged(final CallList callList) {
        this.source.update();
    }

    @Override
    public final void onInternationalCallOnWifi(final DialerCall dialerCall) {
    }
}
