package unnamed;

/** Passes a voice change that the voice call channel reports to its session manager. */
final class DefaultPlaybackListener implements PlaybackListener {
  private final CallAvatarSessionManager manager;

  public DefaultPlaybackListener(CallAvatarSessionManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onPlaybackId(String playbackId) {
    manager.onVoiceChange(ChannelType.VOICE_CALL, playbackId);
  }
}
