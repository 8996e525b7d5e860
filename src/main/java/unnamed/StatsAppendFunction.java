/*
 * Logs verification stats for the loaded records, skipping this when the list is empty, then
 * rewrites the cached SyncTimestampProto to timeMillis through UpdateTimestampFunction. The
 * timestamp advances even when there are no records: a first run stores its start time T1, so the
 * next run at T2 loads records from T1 to T2.
 */
package unnamed;

final class StatsAppendFunction implements AsyncFunction {
  private final CallVerifierSyncWorker worker;
  private final long timeMillis;

  public StatsAppendFunction(CallVerifierSyncWorker worker,
      long timeMillis) {
    this.worker = worker;
    this.timeMillis = timeMillis;
  }

  @Override
  public final ListenableFuture apply(Object value) {
    CallVerifierSyncWorker worker = this.worker;
    long timeMillis = this.timeMillis;
    ImmutableList records = (ImmutableList)value;
    if (!records.isEmpty()) {
      worker.callStatsStore.logVerificationStats(records);
    }
    ProtoStore task = worker.cacheStore;
    Function function = new UpdateTimestampFunction(timeMillis);
    ListeningExecutorService executor = worker.backgroundExecutor;
    return task.update(function, executor);
  }
}
