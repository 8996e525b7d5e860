package unnamed;

/**
 * One stored experiment id: the log source it belongs to, the id as a string, the id message,
 * when it was written and when it expires (both in millis).
 */
public final class ExperimentIdEntry {
  public final String key;
  public final String id;
  public final Object value;
  public final long writeTimeMillis;
  public final long expiryMillis;

  private ExperimentIdEntry(
      String key, String id, Object value, long writeTimeMillis, long expiryMillis) {
    this.key = key;
    this.id = id;
    this.value = value;
    this.writeTimeMillis = writeTimeMillis;
    this.expiryMillis = expiryMillis;
  }

  public static ExperimentIdEntry create(
      String key, String id, Object value, long writeTimeMillis, long expiryMillis) {
    return new ExperimentIdEntry(key, id, value, writeTimeMillis, expiryMillis);
  }
}
