package unnamed;

/**
 * Runs once a call avatar channel's recognizer and messages are both in: it then prepares the
 * channel's audio files, which makes the channel available when done.
 */
final class InitResultsCombiner implements AsyncFunction {
  private final CallAvatarSessionManager manager;
  private final ChannelType channel;

  InitResultsCombiner(CallAvatarSessionManager manager, ChannelType channel) {
    this.manager = manager;
    this.channel = channel;
  }

  @Override
  public ListenableFuture apply(Object results) {
    return manager.markChannelUnavailable2(channel);
  }
}
