/*
 * Runs the rebuild when the dirty check calls for it, and otherwise returns NOT_DIRTY at once. One
 * PendingMutations object is shared by every step: the mutation applier fills it, each sink
 * applies it in turn, and RebuildScheduleStep rebuilds from it. After that, the two coalesce steps
 * and the mutation discard run in parallel. The result from MarkBuiltAndRebuildStep waits for both
 * the coalesce join and the discard.
 */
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
    // A null input fails here, before it is logged or unboxed.
    Checks.checkNotNull(isDirty);
    logBuilder.log("isDirty: %b", isDirty);
    ListenableFuture result;
    if (isDirty) {
      PendingMutations mutations =  new PendingMutations();
        result = ((CallLogMutationSink) ((CallLogComponents) worker2.rowProviders).mutationApplierProvider.get()).applyMutations(mutations);
        List list = (ImmutableList)
                ((CallLogComponents) worker2.rowProviders).sinkListProvider.get();
        int size = list.size();
        // Each sink's step is chained onto the previous future, so sinks apply the mutations in
        // list order and a failure skips the remaining sinks.
        for (int i = 0; i < size; i++) {
          result = FutureTransforms.transformAsync(result, Callables.wrapAsyncFunction(new RowRebuildStep((CallLogMutationSink) list.get(i),
              mutations)), worker2.backgroundExecutor);
        }
        ListenableFuture scheduleFuture = FutureTransforms.transformAsync(result, Callables.wrapAsyncFunction(new RebuildScheduleStep(
                worker2, mutations)), worker2.backgroundExecutor);
        ListenableFuture coalesceToSystemCallLogFuture =
                FutureTransforms.transformAsync(
                        scheduleFuture,
                        Callables.wrapAsyncFunction(
                                new CallHistoryCoalesceStep(
                                        worker2)),
                        worker2.backgroundExecutor);
        ListenableFuture coalesceToConversationHistoryFuture =
                FutureTransforms.transformAsync(
                        scheduleFuture,
                        Callables.wrapAsyncFunction(
                                new ConversationHistoryCoalesceStep(
                                        worker2)),
                        worker2.backgroundExecutor);
        // Joins both coalesce branches, and the joined value is unused.
        ListenableFuture coalesceFuture =
                FutureTransforms.whenAllSucceed(coalesceToSystemCallLogFuture, coalesceToConversationHistoryFuture)
                        .call(Callables.wrapCallable(EmptyCallable3.INSTANCE), DirectExecutor.INSTANCE);
        // The system call log update hangs off the coalesce join but is not part of the result.
        // Its failure is only logged, so the refresh can still succeed.
        FutureErrors.logOnFailure(
                ChainedFuture.from(coalesceFuture)
                        .transformAsync(new RecordRebuildResultStep(worker2, mutations),
                            DirectExecutor.INSTANCE),
                "Failed to update system call log.");
        ListenableFuture collectRowsFuture =
                FutureTransforms.transformAsync(
                        scheduleFuture,
                        Callables.wrapAsyncFunction(
                                new AnnotatedRowsCollector(
                                        worker2)),
                        worker2.backgroundExecutor);
        // The built flag is written, on the light executor, only after both the coalesce join and
        // the discard succeed.
        result = FutureTransforms.whenAllSucceed(coalesceFuture, collectRowsFuture)
                .call(Callables.wrapCallable(new MarkBuiltAndRebuildStep(worker2,
                    mutations)), worker2.lightExecutor);
    } else {
      result = Futures.immediateFuture(RefreshResult.NOT_DIRTY);
    }

        return result;
  }
}
