package unnamed;

/**
 * Where the account of a consent comes from, as an int enum: values start at 2, 1 is the
 * unrecognized value, and the stored number is the value minus 2.
 */
public final class AccountSource {
  private AccountSource() {}

  /** The number stored in a message for the given value. */
  public static int forNumber(int value) {
    if (value == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value - 2;
  }
}
