/*
 * Forwards events from a single dialer call to LegacyActiveCallSource. Only onDialerCallUpdate and
 * onDialerCallDisconnect trigger a re-evaluation through source.update(); every other callback is
 * empty. The source creates one adapter and attaches it to, or detaches it from, whichever call it
 * currently tracks.
 */
package unnamed;

final class ActiveCallStateAdapter implements DialerCallListener {
    /**
     * update() checks for the main thread, so forwarded callbacks must arrive on it.
     */
    final LegacyActiveCallSource source;

    public ActiveCallStateAdapter(final LegacyActiveCallSource source) {
        super();
        this.source = source;
    }

    @Override
    public final void onSupportsVideoChanged() {
    }

    @Override
    public final void onMuteChanged() {
    }

    @Override
    public final void onRouteChanged() {
    }

    @Override
    public final void onHoldChanged() {
    }

    @Override
    public final void onAudioRouteChanged(final int n) {
    }

    @Override
    public final void onDialerCallUpdate() {
        this.source.update();
    }

    @Override
    public final void onDialerCallDisconnect() {
        this.source.update();
    }

    @Override
    public final void onRingingChanged() {
    }

    @Override
    public final void onDtmfChanged() {
    }

    @Override
    public final void onConferenceChanged() {
    }

    @Override
    public final void onSessionChanged() {
    }

    @Override
    public final void onVideoUpgradeRequestChanged() {
    }

    @Override
    public final void onVideoStateChanged() {
    }
}
