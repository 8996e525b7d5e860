package unnamed;

/**
 * The date groups of the call log: 1 unknown, 2 today, 3 yesterday, 4 older. A row stores its
 * group minus one.
 */
public final class DateGroup {
  private DateGroup() {}

  /** The group of a stored number (0 to 3); 0 for any other number. */
  public static int forNumber(int stored) {
    return stored >= 0 && stored <= 3 ? stored + 1 : 0;
  }

  public static String getName(int group) {
    switch (group) {
      case 1:
        return "UNKNOWN";
      case 2:
        return "TODAY";
      case 3:
        return "YESTERDAY";
      case 4:
        return "OLDER";
      default:
        return "null";
    }
  }
}
