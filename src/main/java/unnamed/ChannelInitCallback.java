package unnamed;

/**
 * Runs when a call avatar channel's initialization succeeds: the channel is then initialized and
 * available. Its state is locked while the flags change.
 */
final class ChannelInitCallback implements Function {
  private final ChannelType channel;
  private final ChannelState channelState;

  ChannelInitCallback(ChannelType channel, ChannelState channelState) {
    this.channel = channel;
    this.channelState = channelState;
  }

  @Override
  public Object apply(Object unused) {
    synchronized (channelState) {
      channelState.initialized = true;
      channelState.available = true;
    }
    return null;
  }
}
