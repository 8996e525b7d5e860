package unnamed;

/** The status of a server response. */
public enum ResponseStatus implements CodedEnum {
  STATUS_UNSPECIFIED(0),
  UNRECOGNIZED(-1);

  private final int number;

  ResponseStatus(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return number;
  }

  /** The constant with this number, or null. */
  public static ResponseStatus forNumber(int number) {
    return number == 0 ? STATUS_UNSPECIFIED : null;
  }
}
