package unnamed;

final class StatsAppendFunction implements sqc {
  private final CallVerifierSyncWorker worker;
  private final long timeMillis;

  public StatsAppendFunction(CallVerifierSyncWorker worker,
      long timeMillis) {
    this.worker = worker;
    this.timeMillis = timeMillis;
  }

  @Override
  public final sss a(Object value) {
    CallVerifierSyncWorker worker = this.worker;
    long timeMillis = this.timeMillis;
    scb records = (scb)value;
    if (!records.isEmpty()) {
      worker.callStatsStore.logVerificationStats(records);
    }
    ProtoStore task = worker.cacheStore;
    rvx function = new UpdateTimestampFunction(timeMillis);
    ssv executor = worker.backgroundExecutor;
    return task.updateData(function, executor);
  }
}
