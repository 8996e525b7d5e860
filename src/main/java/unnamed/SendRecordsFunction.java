package unnamed;

final class SendRecordsFunction implements sqc {
  private final CallVerifierSyncWorker worker;
  private final long timeMillis;

  public SendRecordsFunction(CallVerifierSyncWorker worker,
      long timeMillis) {
    this.worker = worker;
    this.timeMillis = timeMillis;
  }

  @Override
  public final sss a(Object value) {
    CallVerifierSyncWorker worker = this.worker;
    long timeMillis = this.timeMillis;
    trf lastSync = (trf)value;
    sss future;
    if (!lastSync.equals(trf.c)) {
      CallRecordStore callrecordstore = worker.callRecordStore;
      sss records = callrecordstore.loadRecords(tsf.c(lastSync), timeMillis);
      future = records;
    } else {
      future = ssn.c(scb.c());
    }
    return future;
  }
}
