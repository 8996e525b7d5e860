package unnamed;

/**
 * Status of a cache refresh, as an int enum: values start at 2, 1 is the unrecognized value, and
 * the stored number is the value minus 2.
 */
public final class CacheRefreshStatus {
  private CacheRefreshStatus() {}

  /** The number stored in a message for the given value. */
  public static int toIndex(int value) {
    if (value == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value - 2;
  }
}
