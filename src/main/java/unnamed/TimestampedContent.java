package unnamed;

/** A data source's content with the time it was read. */
public final class TimestampedContent {
  public final Object value;
  public final long timestampMillis;

  private TimestampedContent(Object value, long timestampMillis) {
    this.value = value;
    this.timestampMillis = timestampMillis;
  }

  public static TimestampedContent a(Object value, long timestampMillis) {
    return new TimestampedContent(value, timestampMillis);
  }
}
