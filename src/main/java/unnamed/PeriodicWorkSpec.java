/*
 * Value type for the periodic part of a work spec: a required repeat interval plus an optional
 * flex interval. equals, hashCode and toString follow the same field-by-field layout as the other
 * spec classes.
 */
package unnamed;

public final class PeriodicWorkSpec {
  public TimeUnitPair repeatInterval;
  /**
   * When this is absent, buildPeriodicRequest uses the repeat interval as the flex window.
   */
  public Maybe flexInterval;

  public PeriodicWorkSpec() {}

  /**
   * Only repeatInterval is null-checked; flexInterval is stored exactly as given.
   */
  public PeriodicWorkSpec(TimeUnitPair repeatInterval, Maybe flexInterval) {
    if (repeatInterval == null) {
      throw new NullPointerException("Null repeatInterval");
    }
    this.repeatInterval = repeatInterval;
    this.flexInterval = flexInterval;
  }

  /**
   * Shortcut that builds a spec with an absent flex interval.
   */
  public static PeriodicWorkSpec of(TimeUnitPair repeatInterval) {
    return new PeriodicWorkSpec(repeatInterval, Maybe.absent());
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PeriodicWorkSpec) {
      PeriodicWorkSpec other = (PeriodicWorkSpec) o;
      // The fields of this object are dereferenced directly, so both must be non-null here.
      if (repeatInterval.equals(other.repeatInterval) && flexInterval.equals(other.flexInterval)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // flexInterval is not hashed; a fixed value stands in for it.
    return (repeatInterval.hashCode() ^ 0xf4243) * 1000003 ^ 0x79a31aac;
  }

  @Override
  public final String toString() {
    String repeatIntervalText = String.valueOf(repeatInterval);
    String flexIntervalText = String.valueOf(flexInterval);
    int repeatIntervalLength = String.valueOf(repeatIntervalText).length();
    int flexIntervalLength = String.valueOf(flexIntervalText).length();
    // 48 is the length of the fixed text: 32 for "PeriodicWorkSpec{repeatInterval=", 15 for ",
    // flexInterval=" and 1 for "}".
    return new StringBuilder(repeatIntervalLength + 48 + flexIntervalLength)
        .append("PeriodicWorkSpec{repeatInterval=").append(repeatIntervalText)
        .append(", flexInterval=").append(flexIntervalText).append("}").toString();
  }
}
