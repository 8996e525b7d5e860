package unnamed;

/**
 * The call-session target types, numbered 0 to 10 on the wire. {@link #fromNumber} gives the
 * one-based value of a known number, or 0 for an unknown one.
 */
public final class TargetTypes {
  private static final int MAX_NUMBER = 10;

  private TargetTypes() {}

  public static int fromNumber(int number) {
    return number >= 0 && number <= MAX_NUMBER ? number + 1 : 0;
  }
}
