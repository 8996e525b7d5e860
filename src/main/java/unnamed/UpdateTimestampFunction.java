/*
 * Update function for the cached SyncTimestampProto. It merges the current message into a builder,
 * sets its timestamp to the captured timeMillis, sets bit 1 of bitField0 and returns the rebuilt
 * message.
 */
package unnamed;

final class UpdateTimestampFunction implements Function {
  private final long timeMillis;

  public UpdateTimestampFunction(long timeMillis) {
    this.timeMillis = timeMillis;
  }

  @Override
  public final Object apply(Object value) {
    long timeMillis = this.timeMillis;
    Codec obj = (SyncTimestampProto)value;
    androidx.work.Constraints policy = CallVerifierSyncWorker.backoffPolicy;
    MessageBuilder syncTimestampProto =
        (MessageBuilder)obj.dynamicMethod(5);
    syncTimestampProto.mergeFrom(obj);
    Timestamp timestamp =
        TimeValues.fromMillis(timeMillis);
    if (syncTimestampProto.c) {
      syncTimestampProto.l();
      syncTimestampProto.c = false;
    }
    SyncTimestampProto syncTime = (SyncTimestampProto)syncTimestampProto.b;
    // getClass() throws NullPointerException if TimeValues.fromMillis returned null.
    timestamp.getClass();
    syncTime.timestamp = timestamp;
    syncTime.bitField0 |= 1;
    return (SyncTimestampProto)syncTimestampProto.build();
  }
}
