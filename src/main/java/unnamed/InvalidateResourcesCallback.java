/*
 * Completion step of a resource preparation. It marks the channel available and clears the tracked
 * future, but only when the preparation that finished is still the one the state tracks.
 */
package unnamed;

import java.util.Optional;

final class InvalidateResourcesCallback implements Function {
    private final ChannelState state;
    private final Optional expectedSession;
    private final ChannelType channel;

    public InvalidateResourcesCallback(final ChannelState state, final Optional expectedSession, final ChannelType channel) {
        this.state = state;
        this.expectedSession = expectedSession;
        this.channel = channel;
    }

    @Override
    public final Object apply(final Object o) {
        final ChannelState state = this.state;
        final Optional expectedSession = this.expectedSession;
        final ChannelType channel = this.channel;
        synchronized (state) {
            // The identity comparison means an older preparation that completes after a newer one
            // replaced prepareFuture changes nothing. expectedSession must be present, since get()
            // throws on an empty Optional.
            if (state.prepareFuture.isPresent() && expectedSession.get() == state.prepareFuture.get()) {
                final LogBuilder logApi = (LogBuilder) ForkedCallAvatarSessionManagerImpl.logger.atInfo();
                logApi.X("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl", "", 103, "ForkedCallAvatarSessionManagerImpl.java");
                logApi.log("invalidateAndPrepareResources(): channel '%s' has finished preparing resources.", channel);
                state.available = true;
                state.prepareFuture = Optional.empty();
            }
            return null;
        }
    }
}
