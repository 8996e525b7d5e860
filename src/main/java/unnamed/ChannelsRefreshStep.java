/*
 * Async step that ignores the deletion step's result and returns the future of createChannels, so
 * creation starts only after deletion has finished.
 */
package unnamed;

final class ChannelsRefreshStep implements AsyncFunction {
  private final NotificationChannelManagerCompat channelManager;

  public ChannelsRefreshStep(NotificationChannelManagerCompat channelManager) {
    this.channelManager = channelManager;
  }

  @Override
  public final ListenableFuture apply(Object arg0) {
    return this.channelManager.createChannels();
  }
}
