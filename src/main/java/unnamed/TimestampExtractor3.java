package unnamed;

// Extracts the stored timestamp, falling back to the default timestamp.
final class TimestampExtractor3 implements Function {

  static final Function INSTANCE = new TimestampExtractor3();

  private TimestampExtractor3() {}

  @Override
  public final Object apply(Object inp) {
    Timestamp timestampRecord = ((CacheExpiryRecord) inp).timestamp;
    return timestampRecord == null ? Timestamp.DEFAULT_INSTANCE : timestampRecord;
  }
}
