package unnamed;

/** Mute control for playback. */
interface PlaybackMuteControl {
  boolean isMuted();

  void setMuted(boolean mute, Completer callback);
}
