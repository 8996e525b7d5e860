package unnamed;

/** The kinds of pending request of a call that its view shows. */
public enum RequestType {
  NONE,
  VIDEO_UPGRADE,
  VIDEO_DOWNGRADE
}
