package unnamed;

/** How the user labelled a number: as spam or as not spam. */
public enum SpamLabel {
  SPAM,
  NOT_SPAM
}
