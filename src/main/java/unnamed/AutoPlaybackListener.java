package unnamed;

/** Passes a voice change that the automatic voice call channel reports to its session manager. */
final class AutoPlaybackListener implements PlaybackListener {
  private final CallAvatarSessionManager manager;

  public AutoPlaybackListener(CallAvatarSessionManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onPlaybackId(String playbackId) {
    manager.onVoiceChange(ChannelType.VOICE_CALL_AUTO, playbackId);
  }
}
