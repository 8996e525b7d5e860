/*
 * Forwards call-list notifications to a FragmentPeer. Only an added call and a primary-call change
 * trigger a refresh; every other callback has an empty body.
 */
package unnamed;

final class PeerListener implements CallListener {
    final FragmentPeer peer;

    public PeerListener(final FragmentPeer peer) {
        this.peer = peer;
    }

    /**
     * A new call can change what the fragment shows, so it asks the peer to refresh, which still
     * does nothing unless the fragment is resumed.
     */
    @Override
    public void onCallAdded(final DialerCall call) {
        this.peer.refresh();
    }

    /**
     * A general change of the call set causes no refresh here; only the more specific callbacks
     * above do.
     */
    @Override
    public void onCallsChanged() {
    }

    /**
     * The CallList argument is ignored; the peer reloads on its own scheduler.
     */
    @Override
    public void onPrimaryCallChanged(final CallList list) {
        this.peer.refresh();
    }

    @Override
    public void onCallRemoved(final DialerCall dialerCall) {
    }

    @Override
    public void onCallDisconnected(final DialerCall dialerCall) {
    }

    @Override
    public void onCallStateChanged(final DialerCall dialerCall, final int n) {
    }

    @Override
    public void onCallHeld(final DialerCall dialerCall) {
    }

    @Override
    public void onCallUnheld(final DialerCall dialerCall) {
    }

    @Override
    public void onCallMerged(final DialerCall dialerCall) {
    }

    @Override
    public void onCallConferenceChanged(final DialerCall dialerCall) {
    }

    @Override
    public void onInternationalCallOnWifi(final DialerCall dialerCall) {
    }
}
