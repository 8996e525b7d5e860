package unnamed;

import java.util.List;

final class RebuildIfDirtyStep implements AsyncFunction {
  private final RefreshAnnotatedCallLogWorker worker;

  public RebuildIfDirtyStep(RefreshAnnotatedCallLogWorker worker) {
    this.worker = worker;
  }

  @Override
  public final ListenableFuture apply(Object arg) {
    RefreshAnnotatedCallLogWorker worker2 = worker;
    Boolean isDirty = (Boolean) arg;
    LogBuilder logBuilder = (LogBuilder) RefreshAnnotatedCallLogWorker.logger.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/calllog/refresh/impl/RefreshAnnotatedCallLogWorker",
        "",
        137,
        "RefreshAnnotatedCallLogWorker.java");
    Checks.checkNotNull(isDirty);
    logBuilder.logFormatted("isDirty: %b", isDirty);
    ListenableFuture result;
    if (isDirty) {
      PendingMutations mutations =  new PendingMutations();
        result = ((CallLogMutationApplier) ((CallLogComponents) worker2.rowProviders).mutationApplierProvider.get()).applyMutations(mutations);
        List list = (ImmutableList)
                ((CallLogComponents) worker2.rowProviders).sinkListProvider.get();
        int size = list.size();
        for (int i = 0; i < size; i++) {
          result = Futures2.transformAsync(result, TaskWrappers.wrapAsyncFunction(new RowRebuildStep((CallLogMutationSink) list.get(i),
              mutations)), worker2.backgroundExecutor);
        }
        ListenableFuture scheduleFuture = Futures2.transformAsync(result, TaskWrappers.wrapAsyncFunction(new RebuildScheduleStep(
                worker2, mutations)), worker2.backgroundExecutor);
        ListenableFuture coalesceToSystemCallLogFuture =
                Futures2.transformAsync(
                        scheduleFuture,
                        TaskWrappers.wrapAsyncFunction(
                                new CallHistoryCoalesceStep(
                                        worker2)),
                        worker2.backgroundExecutor);
        ListenableFuture coalesceToConversationHistoryFuture =
                Futures2.transformAsync(
                        scheduleFuture,
                        TaskWrappers.wrapAsyncFunction(
                                new ConversationHistoryCoalesceStep(
                                        worker2)),
                        worker2.backgroundExecutor);
        ListenableFuture coalesceFuture =
                Futures2.combineAll(coalesceToSystemCallLogFuture, coalesceToConversationHistoryFuture)
                        .call(TaskWrappers.wrapCallable(EmptyCallable3.INSTANCE), DirectExecutor.INSTANCE);
        FutureErrors.logOnFailure(
                ChainedFuture.from(coalesceFuture)
                        .transformAsync(new RecordRebuildResultStep(worker2, mutations),
                            DirectExecutor.INSTANCE),
                "Failed to update system call log.");
        ListenableFuture collectRowsFuture =
                Futures2.transformAsync(
                        scheduleFuture,
                        TaskWrappers.wrapAsyncFunction(
                                new AnnotatedRowsCollector(
                                        worker2)),
                        worker2.backgroundExecutor);
        result = Futures2.combineAll(coalesceFuture, collectRowsFuture)
                .call(TaskWrappers.wrapCallable(new MarkBuiltAndRebuildStep(worker2,
                    mutations)), worker2.lightExecutor);
    } else {
      result = Futures3.immediateFuture(RefreshResult.NOT_DIRTY);
    }

        return result;
  }
}
