package unnamed;

/**
 * The int enum of the LTE icon an account shows (1 none). A message stores number n for the
 * value n + 1; 0 stands for a number that has no value. The values aren't listed in these files,
 * so every stored number from 0 up is kept.
 */
public final class LteIconType {
  private LteIconType() {}

  public static int forNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
