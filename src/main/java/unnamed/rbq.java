package unnamed;

/** A data source's content with the time it was read. */
public final class rbq {
  public final Object value;
  public final long timestampMillis;

  private rbq(Object value, long timestampMillis) {
    this.value = value;
    this.timestampMillis = timestampMillis;
  }

  public static rbq a(Object value, long timestampMillis) {
    return new rbq(value, timestampMillis);
  }
}
