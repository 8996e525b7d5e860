package unnamed;

/** The kind of call a call's screen is colored for. */
public enum CallCategory {
  DEFAULT,
  SPAM,
  VIDEO
}
