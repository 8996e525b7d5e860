package unnamed;

/**
 * How a spam number is blocked automatically, as an int enum: a stored number n is the value
 * n + 2; 0 stands for a number this version does not know.
 */
public final class AutoBlockType {
  /** Stored numbers this version knows: 0 (unspecified), 1 (blocked by the server's list). */
  private static final int KNOWN_NUMBERS = 2;

  private AutoBlockType() {}

  /** The value for a stored number, or 0 for an unknown number. */
  public static int forNumber(int number) {
    return number >= 0 && number < KNOWN_NUMBERS ? number + 2 : 0;
  }
}
