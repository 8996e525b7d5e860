package unnamed;

final class UpdateTimestampFunction implements rvx {
  private final long timeMillis;

  public UpdateTimestampFunction(long timeMillis) {
    this.timeMillis = timeMillis;
  }

  @Override
  public final Object a(Object value) {
    long timeMillis = this.timeMillis;
    tox obj = (SyncTimestampProto)value;
    aqo policy = CallVerifierSyncWorker.backoffPolicy;
    tos syncTimestampProto =
        (tos)obj.I(5);
    syncTimestampProto.t(obj);
    trf timestamp =
        tsf.b(timeMillis);
    if (syncTimestampProto.c) {
      syncTimestampProto.l();
      syncTimestampProto.c = false;
    }
    SyncTimestampProto syncTime = (SyncTimestampProto)syncTimestampProto.b;
    timestamp.getClass();
    syncTime.timestamp = timestamp;
    syncTime.bitField0 |= 1;
    return (SyncTimestampProto)syncTimestampProto.r();
  }
}
