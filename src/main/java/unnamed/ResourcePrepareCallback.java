/*
 * Future callback that only logs how preparing resources for one channel ended: at info level on
 * success, and as a warning with the cause on failure. It changes no state.
 */
package unnamed;

final class ResourcePrepareCallback implements FutureCallback {
    final ChannelType channel;

    public ResourcePrepareCallback(final ChannelType channel) {
        this.channel = channel;
    }

    @Override
    public final void onFailure(final Throwable t) {
        final LogBuilder logApi = (LogBuilder) ForkedCallAvatarSessionManagerImpl.logger.atWarning();
        // Attaching the cause keeps the failure's stack trace in the warning.
        logApi.withCause(t);
        logApi.X("", "onFailure", 336, "ForkedCallAvatarSessionManagerImpl.java");
        logApi.log("Failed to prepare resources for channel %s", this.channel);
    }

    @Override
    public final void onSuccess(final Object o) {
        final LogBuilder logApi = (LogBuilder) ForkedCallAvatarSessionManagerImpl.logger.atInfo();
        logApi.X("", "onSuccess", 331, "ForkedCallAvatarSessionManagerImpl.java");
        logApi.log("Finished preparing resources for channel %s", this.channel);
    }
}
