package unnamed;

/** The int enum of spam report reasons: a message stores number n for the value n + 1, 0 for none. */
public final class SpamReasonCodes {
  private SpamReasonCodes() {}

  public static int forNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
