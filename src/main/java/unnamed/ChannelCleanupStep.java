/*
 * Async step that receives the IDs of the registered channels. When they match the desired set it
 * completes at once. Otherwise it deletes the unneeded channels on the executor and then recreates
 * the standard ones.
 */
package unnamed;

final class ChannelCleanupStep implements AsyncFunction {
  private final NotificationChannelManagerCompat channelManager;

  public ChannelCleanupStep(NotificationChannelManagerCompat channelManager) {
    this.channelManager = channelManager;
  }

  @Override
  public final ListenableFuture apply(Object arg0) {
    NotificationChannelManagerCompat channelManager = this.channelManager;
    ImmutableSet existingChannelIds = (ImmutableSet) arg0;
    // Set equality ignores order, so only a difference in membership starts the delete-then-create
    // chain.
    return channelManager.getDesiredChannelIds().equals(existingChannelIds)
        ? ImmediateFuture.NULL
        : FutureTransforms.transformAsync(
            channelManager.executor.submit(
                Callables.wrapCallable(new UnusedChannelDeleter(channelManager, existingChannelIds))),
            new ChannelsRefreshStep(channelManager),
            channelManager.executor);
  }
}
