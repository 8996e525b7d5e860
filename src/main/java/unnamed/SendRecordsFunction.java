/*
 * Turns the last sync Timestamp into the call records to process. A stored timestamp loads records
 * from that instant up to timeMillis; for example, lastSync at 1000 ms and timeMillis 5000 gives
 * loadRecords(1000, 5000). Timestamp.DEFAULT_INSTANCE, which SyncTimestampGetter yields when no
 * timestamp is set, gives an empty list without touching the store.
 */
package unnamed;

final class SendRecordsFunction implements AsyncFunction {
  private final CallVerifierSyncWorker worker;
  private final long timeMillis;

  public SendRecordsFunction(CallVerifierSyncWorker worker,
      long timeMillis) {
    this.worker = worker;
    this.timeMillis = timeMillis;
  }

  @Override
  public final ListenableFuture apply(Object value) {
    CallVerifierSyncWorker worker = this.worker;
    long timeMillis = this.timeMillis;
    Timestamp lastSync = (Timestamp)value;
    ListenableFuture future;
    if (!lastSync.equals(Timestamp.DEFAULT_INSTANCE)) {
      CallRecordStore callrecordstore = worker.callRecordStore;
      ListenableFuture records = callrecordstore.loadRecords(TimeValues.toMillis(lastSync), timeMillis);
      future = records;
    } else {
      future = Futures.immediateFuture(ImmutableList.of());
    }
    return future;
  }
}
