package unnamed;

/**
 * The date group of a call history row (its state field): unknown, today, yesterday or older.
 * dateGroupFor gives a stored number's code, the number plus one, or 0 for a number that is no
 * date group.
 */
public final class InCallComponent3 {
  private static final String[] NAMES = {"UNKNOWN_DATE_GROUP", "TODAY", "YESTERDAY", "OLDER"};

  private InCallComponent3() {}

  public static int dateGroupFor(int number) {
    return number >= 0 && number < NAMES.length ? number + 1 : 0;
  }

  /** The name of a date group code as dateGroupFor gives it. */
  public static String describeDateGroup(int code) {
    return code >= 1 && code <= NAMES.length ? NAMES[code - 1] : "null";
  }
}
