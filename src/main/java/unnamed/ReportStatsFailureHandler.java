package unnamed;

final class ReportStatsFailureHandler implements rvx {
  private final CallVerifierSyncWorker worker;
  private final tos builder;

  public ReportStatsFailureHandler(CallVerifierSyncWorker worker, tos builder) {
    this.worker = worker;
    this.builder = builder;
  }

  @Override
  public final Object a(Object value) {
    CallVerifierSyncWorker worker = this.worker;
    tos builder = this.builder;
    Exception exception = (Exception)value;
    worker.reportStats(builder);
    sgq logApi = (sgq) CallVerifierSyncWorker.LOGGER.b();
    logApi.W(exception);
    logApi.X("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncWorker", "", 138, "CallVerifierSyncWorker.java");
    logApi.q("Failed to report vcall stats / update business cache.");
    return SpamListChecker.failure();
  }
}
