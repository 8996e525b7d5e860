package unnamed;

import java.util.Optional;

final class ChannelInitSuccessCallback implements rvx {
    private final ChannelType channel;
    private final ChannelState state;

    public ChannelInitSuccessCallback(final ChannelType channel, final ChannelState state) {
        this.channel = channel;
        this.state = state;
    }

    @Override
    public final Object a(final Object o) {
        final ChannelType channel = this.channel;
        final ChannelState state = this.state;
        final sgq logApi = (sgq) ForkedCallAvatarSessionManagerImpl.logger.d();
        logApi.X("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl", "lambda$init$4", 169, "ForkedCallAvatarSessionManagerImpl.java");
        logApi.s("init(): Channel '%s' initialized successfully.", channel);
        synchronized (state) {
            state.initialized = true;
            state.initFuture = Optional.empty();
            return null;
        }
    }
}
