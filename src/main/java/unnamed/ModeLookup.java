package unnamed;

/**
 * Small lookups of the in-call and promo code: the video state's transmit and receive bits, the
 * int enums of the promo messages (a stored number n is the value n + 1, 0 is a number with no
 * value), and the text that logs show for the secondary call. An instance stands for the
 * secondary-info formatter that the in-call fragments hold.
 */
public final class ModeLookup {
  public ModeLookup() {}

  private static int valueOf(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  /** Whether the video state (a VideoProfile state) sends video. */
  public static boolean isTransmitting(int videoState) {
    return (videoState & 1) != 0;
  }

  /** Whether the video state (a VideoProfile state) receives video. */
  public static boolean isReceiving(int videoState) {
    return (videoState & 2) != 0;
  }

  /** The promo theme for the number stored in the promo arguments. */
  public static int themeForNumber(int number) {
    return valueOf(number);
  }

  /** The pulse style (1 to 3) for a stored number, or 0 for a number with no style. */
  public static int pulseStyleForNumber(int number) {
    return number >= 0 && number < 3 ? number + 1 : 0;
  }

  public static int forFirstCode(int number) {
    return valueOf(number);
  }

  public static int forSecondCode(int number) {
    return valueOf(number);
  }

  public static int forThirdCode(int number) {
    return valueOf(number);
  }

  /** The secondary call's info as logs show it; null reads "null". */
  public static String describe(Object secondaryInfo) {
    return String.valueOf(secondaryInfo);
  }
}
