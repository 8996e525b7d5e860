package unnamed;

/** The spam type of a reported number, with its stored number. */
public enum SpamType {
  UNKNOWN_SPAM_TYPE(0),
  SPAM(1),
  NOT_SPAM(2);

  public final int number;
  /** {@link #number} under its other name. */
  public final int value;
  /** {@link #number} under the name that the composite spam checker uses. */
  public final int d;

  SpamType(int number) {
    this.number = number;
    this.value = number;
    this.d = number;
  }
}
