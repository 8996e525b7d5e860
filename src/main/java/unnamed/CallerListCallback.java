/*
 * Async step that ignores the previous stage's value and continues by asking the manager to
 * prepare resources for the captured channel.
 */
package unnamed;

final class CallerListCallback implements AsyncFunction {
    private final ForkedCallAvatarSessionManagerImpl manager;
    private final ChannelType channel;

    public CallerListCallback(final ForkedCallAvatarSessionManagerImpl manager, final ChannelType channel) {
        this.manager = manager;
        this.channel = channel;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        return this.manager.prepareResources2(this.channel);
    }
}
