package unnamed;

/** A value stamped with the wall-clock time (in milliseconds) at which it was handed in. */
public final class TimeWindow {
  public final Object value;
  public final long timestampMillis;

  private TimeWindow(Object value, long timestampMillis) {
    this.value = value;
    this.timestampMillis = timestampMillis;
  }

  public static TimeWindow of(Object value, long timestampMillis) {
    return new TimeWindow(value, timestampMillis);
  }

  @Override
  public String toString() {
    return "TimeWindow{" + value + " at " + timestampMillis + "}";
  }
}
