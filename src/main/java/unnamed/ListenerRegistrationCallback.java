/*
 * Step that attaches a playback listener to the client from the manager's audio provider, once per
 * channel state, and then yields true.
 */
package unnamed;

final class ListenerRegistrationCallback implements Function {
    private final ForkedCallAvatarSessionManagerImpl manager;
    private final ChannelState state;
    private final PlaybackListener listener;

    public ListenerRegistrationCallback(final ForkedCallAvatarSessionManagerImpl manager, final ChannelState state, final PlaybackListener listener) {
        this.manager = manager;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object apply(final Object o) {
        final ForkedCallAvatarSessionManagerImpl manager = this.manager;
        final ChannelState state = this.state;
        final PlaybackListener playbackListener = this.listener;
        synchronized (state) {
            // Because ready is checked and set under the state lock, a repeated or concurrent run
            // does not register the listener a second time. True is returned either way.
            if (!state.ready) {
                ((CallAvatarClient)manager.audioProvider.a()).setPlaybackListener(playbackListener);
                state.ready = true;
            }
        }
        return true;
    }
}
