package unnamed;

/** The category of a reported spam number, with its stored number. */
public enum SpamCategory {
  UNKNOWN_CATEGORY(0),
  SPAM(1),
  NOT_SPAM(2);

  public final int number;

  SpamCategory(int number) {
    this.number = number;
  }
}
