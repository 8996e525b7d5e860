/*
 * Success step of channel initialization. It logs the channel name, then records in the channel's
 * state that initialization finished.
 */
package unnamed;

import java.util.Optional;

final class ChannelInitSuccessCallback implements Function {
    private final ChannelType channel;
    private final ChannelState state;

    public ChannelInitSuccessCallback(final ChannelType channel, final ChannelState state) {
        this.channel = channel;
        this.state = state;
    }

    @Override
    public final Object apply(final Object o) {
        final ChannelType channel = this.channel;
        final ChannelState state = this.state;
        final LogBuilder logApi = (LogBuilder) ForkedCallAvatarSessionManagerImpl.logger.atInfo();
        logApi.X("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl", "lambda$init$4", 169, "ForkedCallAvatarSessionManagerImpl.java");
        logApi.log("init(): Channel '%s' initialized successfully.", channel);
        // initialized is set and the pending initFuture is cleared within one lock on the state,
        // so threads locking the same state never see one change without the other. The step
        // yields null because it carries no value.
        synchronized (state) {
            state.initialized = true;
            state.initFuture = Optional.empty();
            return null;
        }
    }
}
