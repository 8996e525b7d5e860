/*
 * Catches any Exception from the sync chain or the stats fetch. It still reports the shared stats
 * builder, logs the exception at severe level and returns SpamListChecker.failure().
 */
package unnamed;

final class ReportStatsFailureHandler implements Function {
  private final CallVerifierSyncWorker worker;
  private final MessageBuilder builder;

  public ReportStatsFailureHandler(CallVerifierSyncWorker worker, MessageBuilder builder) {
    this.worker = worker;
    this.builder = builder;
  }

  @Override
  public final Object apply(Object value) {
    CallVerifierSyncWorker worker = this.worker;
    MessageBuilder builder = this.builder;
    Exception exception = (Exception)value;
    // Stats are sent before logging, so whatever the builder holds when the failure arrives is
    // still reported.
    worker.reportStats(builder);
    LogBuilder logApi = (LogBuilder) CallVerifierSyncWorker.LOGGER.atSevere();
    logApi.withCause(exception);
    logApi.X("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncWorker", "", 138, "CallVerifierSyncWorker.java");
    logApi.q("Failed to report vcall stats / update business cache.");
    return SpamListChecker.failure();
  }
}
