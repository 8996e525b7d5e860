package unnamed;

final class CallerListCallback implements sqc {
    private final ForkedCallAvatarSessionManagerImpl manager;
    private final ChannelType channel;

    public CallerListCallback(final ForkedCallAvatarSessionManagerImpl manager, final ChannelType channel) {
        this.manager = manager;
        this.channel = channel;
    }

    @Override
    public final sss a(final Object o) {
        return this.manager.prepareResources2(this.channel);
    }
}
