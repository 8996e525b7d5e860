package unnamed;

/** How the playing of a call audio clip ended. */
public enum PlaybackStatus {
  COMPLETED,
  CANCELED,
  MUTED,
  FAILED
}
