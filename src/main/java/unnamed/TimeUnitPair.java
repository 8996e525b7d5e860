/*
 * Value pair of a long duration and a TimeUnit, with equals, hashCode and toString over both
 * fields; the scheduler reads both fields when building delays and intervals.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeUnitPair {
  public long duration;
  public TimeUnit timeUnit;

  public TimeUnitPair() {}

  /**
   * Any long is accepted, including zero or a negative value; only timeUnit is null-checked.
   */
  public TimeUnitPair(long duration, TimeUnit timeUnit) {
    this.duration = duration;
    if (timeUnit == null) {
      throw new NullPointerException("Null timeUnit");
    }
    this.timeUnit = timeUnit;
  }

  public static TimeUnitPair of(long duration, TimeUnit timeUnit) {
    return new TimeUnitPair(duration, timeUnit);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeUnitPair) {
      TimeUnitPair other = (TimeUnitPair) o;
      // Units must match exactly: 60 SECONDS and 1 MINUTES are not equal.
      if (duration == other.duration && timeUnit.equals(other.timeUnit)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long duration = this.duration;
    // Folds the 64-bit duration into an int by XORing its high and low halves; for example, 1L
    // gives 1, and (1 ^ 0xf4243) * 1000003 is then XORed with the unit's hash.
    return timeUnit.hashCode() ^ ((int) (duration ^ duration >>> 32) ^ 0xf4243) * 1000003;
  }

  @Override
  public final String toString() {
    long duration = this.duration;
    String timeUnitText = String.valueOf(timeUnit);
    int timeUnitLength = String.valueOf(timeUnitText).length();
    // 54 is the 34 fixed characters plus 20, the longest text a long can print.
    return new StringBuilder(timeUnitLength + 54).append("TimeUnitPair{duration=").append(duration)
        .append(", timeUnit=").append(timeUnitText).append("}").toString();
  }
}
