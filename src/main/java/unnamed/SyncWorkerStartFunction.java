package unnamed;

final class SyncWorkerStartFunction implements sqc {
  private final CallVerifierSyncWorker worker;

  public SyncWorkerStartFunction(CallVerifierSyncWorker worker) {
    this.worker = worker;
  }

  @Override
  public final sss a(Object consented) {
    CallVerifierSyncWorker worker = this.worker;
    if (!((Boolean)consented).booleanValue()) {
      rvx function = VoidToResultFunction.INSTANCE;
      ssv executor = worker.backgroundExecutor;
      sss future = worker.reporter.newEntry();
      return FutureTransforms.transform(future, function, executor);
    } else {
      tos messageBuilder = SyncStatsProto.DEFAULT_INSTANCE.n();
      uzr svoted = CallVerifierSyncWorker.DEFAULT_STATUS;
      if (messageBuilder.c) {
        messageBuilder.l();
        messageBuilder.c = false;
      }
      SyncStatsProto stats = (SyncStatsProto)messageBuilder.b;
      svoted.getClass();
      stats.detail = svoted;
      rvx function = SyncTimestampGetter.INSTANCE;
      ssv executor = worker.backgroundExecutor;
      sss syncTimestampFuture = worker.cacheStore.getData();
      sss dFuture = FutureTransforms.transform(syncTimestampFuture, function, executor);
      long timeMillis = System.currentTimeMillis();
      ListenableFutures futures = ListenableFutures.from(dFuture)
          .transformAsync(new SendRecordsFunction(worker, timeMillis), worker.lightExecutor)
          .transformAsync(new StatsAppendFunction(worker, timeMillis), worker.backgroundExecutor);
      sss statsFuture = worker.reporter.fetchAndStore(messageBuilder);
      return FutureTransforms.whenAllSucceed(futures, statsFuture).call(
      new ReportStatsCallable(worker, messageBuilder), worker.backgroundExecutor)
          .catching(Exception.class, new ReportStatsFailureHandler(worker, messageBuilder),
            worker.backgroundExecutor);
    }
  }
}
