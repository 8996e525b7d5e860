package unnamed;

import java.util.Collection;

/** Small checks and descriptions for the download and job settings. */
public final class Validation {
  private Validation() {}

  /** A storage quota in words: the unlimited quota or its number of bytes. */
  public static String describeQuota(long quotaBytes) {
    return quotaBytes == Long.MAX_VALUE ? "unlimited" : quotaBytes + " bytes";
  }

  /** Removes every value; a map's values view empties the map. */
  public static void clearValues(Collection<?> values) {
    values.clear();
  }

  /** A setting must be positive. */
  public static void checkValue(String name, long value) {
    if (value <= 0) {
      throw new IllegalArgumentException(name + " must be positive, was " + value);
    }
  }
}
