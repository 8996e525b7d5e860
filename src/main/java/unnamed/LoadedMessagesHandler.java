package unnamed;

/**
 * Runs once a call avatar channel's messages are loaded: the first time, it hands the channel's
 * playback listener to the avatar client and marks the channel ready. The channel state is locked
 * meanwhile.
 */
final class LoadedMessagesHandler implements Function {
  private final CallAvatarSessionManager manager;
  private final ChannelState channelState;
  private final PlaybackListener playbackListener;

  LoadedMessagesHandler(
      CallAvatarSessionManager manager, ChannelState channelState, PlaybackListener playbackListener) {
    this.manager = manager;
    this.channelState = channelState;
    this.playbackListener = playbackListener;
  }

  @Override
  public Object apply(Object loaded) {
    synchronized (channelState) {
      if (!channelState.ready) {
        ((CallAvatarClient) manager.avatarStore.a()).setPlaybackListener(playbackListener);
        channelState.ready = true;
      }
    }
    return true;
  }
}
