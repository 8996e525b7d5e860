package unnamed;

/** The kinds of a postal address in a business lookup. */
public enum PostalAddressType implements CodedEnum {
  UNKNOWN(0),
  HOME(1),
  WORK(2),
  OTHER(3),
  UNRECOGNIZED(-1);

  private final int number;

  PostalAddressType(int number) {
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
  public static PostalAddressType forNumber(int number) {
    for (PostalAddressType type : values()) {
      if (type != UNRECOGNIZED && type.number == number) {
        return type;
      }
    }
    return null;
  }
}
