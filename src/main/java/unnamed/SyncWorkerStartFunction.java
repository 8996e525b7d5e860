/*
 * Continues the sync worker once consent is known. Without consent it calls reporter.newEntry()
 * and maps its completion to success. With consent it runs two branches at once: the chain that
 * reads the timestamp, loads the records and appends the stats, and reporter.fetchAndStore. It
 * then reports the stats through ReportStatsCallable when both succeed, or through
 * ReportStatsFailureHandler on any Exception.
 */
package unnamed;

final class SyncWorkerStartFunction implements AsyncFunction {
  private final CallVerifierSyncWorker worker;

  public SyncWorkerStartFunction(CallVerifierSyncWorker worker) {
    this.worker = worker;
  }

  @Override
  public final ListenableFuture apply(Object consented) {
    CallVerifierSyncWorker worker = this.worker;
    if (!((Boolean)consented).booleanValue()) {
      Function function = VoidToResultFunction.INSTANCE;
      ListeningExecutorService executor = worker.backgroundExecutor;
      ListenableFuture future = worker.reporter.newEntry();
      return FutureTransforms.transform(future, function, executor);
    } else {
      MessageBuilder messageBuilder = SyncStatsProto.DEFAULT_INSTANCE.n();
      StatusProto svoted = CallVerifierSyncWorker.DEFAULT_STATUS;
      if (messageBuilder.c) {
        messageBuilder.l();
        messageBuilder.c = false;
      }
      SyncStatsProto stats = (SyncStatsProto)messageBuilder.b;
      svoted.getClass();
      stats.detail = svoted;
      Function function = SyncTimestampGetter.INSTANCE;
      ListeningExecutorService executor = worker.backgroundExecutor;
      ListenableFuture syncTimestampFuture = worker.cacheStore.read();
      ListenableFuture dFuture = FutureTransforms.transform(syncTimestampFuture, function, executor);
      // Captured once and passed to both steps, so the window loaded now ends at the same instant
      // that is stored as the next window's start, and no record falls between runs.
      long timeMillis = System.currentTimeMillis();
      ChainedFuture futures = ChainedFuture.from(dFuture)
          .transformAsync(new SendRecordsFunction(worker, timeMillis), worker.lightExecutor)
          .transformAsync(new StatsAppendFunction(worker, timeMillis), worker.backgroundExecutor);
      // The same builder goes to fetchAndStore and to both completion handlers, so all of them
      // share one message.
      ListenableFuture statsFuture = worker.reporter.fetchAndStore(messageBuilder);
      return FutureTransforms.whenAllSucceed(futures, statsFuture).call(
      new ReportStatsCallable(worker, messageBuilder), worker.backgroundExecutor)
          .catching(Exception.class, new ReportStatsFailureHandler(worker, messageBuilder),
            worker.backgroundExecutor);
    }
  }
}
