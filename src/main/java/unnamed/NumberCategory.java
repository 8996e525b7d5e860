package unnamed;

/**
 * The int enums of the spam and caller-id messages (spam, spoof and STIR/SHAKEN status, spam and
 * label category). A message stores number n for the value n + 1; 0 stands for a number that has
 * no value. The enums' values aren't listed in these files, so every stored number from 0 up is
 * kept.
 */
public final class NumberCategory {
  private NumberCategory() {}

  private static int valueOf(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  /** The spam status (1 unknown, 2 not spam, 3 spam) for a stored number. */
  public static int spamStatus(int number) {
    return valueOf(number);
  }

  public static int spamStatusForNumber(int number) {
    return valueOf(number);
  }

  public static int spamStatusOf(int number) {
    return valueOf(number);
  }

  /** The spoof status (3 spoofed) for a stored number. */
  public static int spoofStatus(int number) {
    return valueOf(number);
  }

  public static int spoofStatusOf(int number) {
    return valueOf(number);
  }

  /** The STIR/SHAKEN status (2 verified, 3 failed) for a stored number. */
  public static int stirShakenStatus(int number) {
    return valueOf(number);
  }

  public static int stirShakenStatusOf(int number) {
    return valueOf(number);
  }

  public static int patronusStatusOf(int number) {
    return valueOf(number);
  }

  /** The spam category of a spam record. */
  public static int spamCategoryForNumber(int number) {
    return valueOf(number);
  }

  /** The category of a classification. */
  public static int forNumber(int number) {
    return valueOf(number);
  }

  public static int fromValue(int number) {
    return valueOf(number);
  }

  /** The category of a lookup's label type. */
  public static int getCategory(int number) {
    return valueOf(number);
  }
}
