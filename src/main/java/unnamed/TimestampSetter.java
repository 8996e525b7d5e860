/*
 * ConsentSuccessHandler uses it to store a registration start time. It merges the incoming
 * CacheExpiryRecord into a builder obtained from that record, sets the converted timestamp and the
 * low bit of bitField, and builds a new record.
 */
package unnamed;

// Returns a copy of the record with its timestamp set to the given time.
final class TimestampSetter implements Function {
  private final long timestampMillis;

  public TimestampSetter(long timestampMillis) {
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final Object apply(Object inRecord) {
    long timestampMillis = this.timestampMillis;
    Codec record = (CacheExpiryRecord) inRecord;
    MessageBuilder requestBuilder = (MessageBuilder) record.dynamicMethod(5);
    requestBuilder.mergeFrom(record);
    Timestamp timestamp = TimeValues.fromMillis(timestampMillis);

    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }

    CacheExpiryRecord message = (CacheExpiryRecord) requestBuilder.message;
    // Throws NullPointerException if the conversion yields null.
    timestamp.getClass();
    message.timestamp = timestamp;
    message.bitField |= 1;

    return (CacheExpiryRecord) requestBuilder.build();
  }
}
