package unnamed;

import java.util.Optional;

final class InvalidateResourcesCallback implements rvx {
    private final ChannelState state;
    private final Optional expectedSession;
    private final ChannelType channel;

    public InvalidateResourcesCallback(final ChannelState state, final Optional expectedSession, final ChannelType channel) {
        this.state = state;
        this.expectedSession = expectedSession;
        this.channel = channel;
    }

    @Override
    public final Object a(final Object o) {
        final ChannelState state = this.state;
        final Optional expectedSession = this.expectedSession;
        final ChannelType channel = this.channel;
        synchronized (state) {
            if (state.prepareFuture.isPresent() && expectedSession.get() == state.prepareFuture.get()) {
                final sgq logApi = (sgq) ForkedCallAvatarSessionManagerImpl.logger.d();
                logApi.X("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl", "", 103, "ForkedCallAvatarSessionManagerImpl.java");
                logApi.s("invalidateAndPrepareResources(): channel '%s' has finished preparing resources.", channel);
                state.available = true;
                state.prepareFuture = Optional.empty();
            }
            return null;
        }
    }
}
