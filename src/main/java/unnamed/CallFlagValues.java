package unnamed;

/** The call flag values that exist: 1 to 3; any other number is none (0). */
public final class CallFlagValues {
  private CallFlagValues() {}

  public static int fromNumber(int number) {
    return number >= 1 && number <= 3 ? number : 0;
  }
}
