package unnamed;

final class ChannelCleanupStep implements sqc {
  private final NotificationChannelManagerCompat channelManager;

  public ChannelCleanupStep(NotificationChannelManagerCompat channelManager) {
    this.channelManager = channelManager;
  }

  /**
   * When the existing ids equal the desired set exactly, no channel work is queued. Otherwise
   * unused channels are deleted on the executor, then every channel is recreated.
   */
  @Override
  public final sss a(Object arg0) {
    NotificationChannelManagerCompat channelManager = this.channelManager;
    scu existingChannelIds = (scu) arg0;
    return channelManager.getDesiredChannelIds().equals(existingChannelIds)
        ? ssp.a
        : rsm.c(
            channelManager.executor.submit(
                rrl.f(new UnusedChannelDeleter(channelManager, existingChannelIds))),
            new ChannelsRefreshStep(channelManager),
            channelManager.executor);
  }
}
