package unnamed;

final class ResourcePrepareCallback implements sry {
    final ChannelType channel;

    public ResourcePrepareCallback(final ChannelType channel) {
        this.channel = channel;
    }

    @Override
    public final void a(final Throwable t) {
        final sgq logApi = (sgq) ForkedCallAvatarSessionManagerImpl.logger.c();
        logApi.W(t);
        logApi.X("", "onFailure", 336, "ForkedCallAvatarSessionManagerImpl.java");
        logApi.s("Failed to prepare resources for channel %s", this.channel);
    }

    @Override
    public final void b(final Object o) {
        final sgq logApi = (sgq) ForkedCallAvatarSessionManagerImpl.logger.d();
        logApi.X("", "onSuccess", 331, "ForkedCallAvatarSessionManagerImpl.java");
        logApi.s("Finished preparing resources for channel %s", this.channel);
    }
}
