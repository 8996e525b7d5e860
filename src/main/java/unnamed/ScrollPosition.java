package unnamed;

/** The int enum of flag values: a message stores number n for the value n + 1, 0 for none. */
public final class ScrollPosition {
  private ScrollPosition() {}

  public static int mapFlag(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
