/*
 * Coalesces annotated rows twice in parallel: once over every call except call_type 4, and once
 * over call_type 3 only, each tagged with its own MetricEvents value. Each result is saved through
 * the DAO and then merged, all on the coalescer's lightweight executor. The returned future
 * completes when both merge futures succeed, combined by CoalesceResultMerger. The Void input is
 * ignored.
 */
package unnamed;

final class CallHistoryCoalesceStep implements AsyncFunction {
  private final RefreshAnnotatedCallLogWorker worker;

  public CallHistoryCoalesceStep(RefreshAnnotatedCallLogWorker worker) {
    this.worker = worker;
  }

  @Override
  public final ListenableFuture apply(Object arg) {
    RefreshAnnotatedCallLogWorker worker2 = worker;
    Void v = (Void) arg;
    CallHistoryCoalescer coalescer =
        worker2.callHistoryCoalescer;
    LogBuilder logBuilder = (LogBuilder) CallHistoryCoalescer.logger.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/calllog/coalescer/CallHistoryCoalescer",
        "coalesce",
        112,
        "CallHistoryCoalescer.java");
    logBuilder.log("coalesce");
    VoicemailSelectionBuilder selection = VoicemailSelection.builder();
    selection.and(VoicemailSelection.column("call_type").compare("!=", 4));
    VoicemailSelection allCallsSelection = selection.build();
    ListenableFuture saveAllCallsFuture =
        coalescer.coalesceWithSelection(allCallsSelection, MetricEvents.coalesceForAllCalls);
    VoicemailSelection missedCallsSelection =
        VoicemailSelection.column("call_type").compare("=", 3);
    ListenableFuture saveMissedCallsFuture =
        coalescer.coalesceWithSelection(missedCallsSelection, MetricEvents.coalesceForMissedCalls);
    CoalescedRowsDao dao = coalescer.dao;
    // getClass() serves as a null check, so a missing DAO fails here before any chain is built.
    dao.getClass();
    ListenableFuture saveAllCallsResultFuture =
        FutureTransforms.transformAsync(saveAllCallsFuture,
            new SaveAllCallsFunction(dao),
            coalescer.lightweightExecutor);
    CoalescedRowsDao dao2 = coalescer.dao;
    dao2.getClass();
    ListenableFuture saveMissedCallsResultFuture =
        FutureTransforms.transformAsync(saveMissedCallsFuture,
            new SaveMissedCallsFunction(dao2),
            coalescer.lightweightExecutor);
    // Each merge waits only for its own save, and the two branches do not wait on each other until
    // the final join.
    ListenableFuture mergeAllCallsFuture =
        FutureTransforms.transformAsync(saveAllCallsResultFuture,
            new MergeAllCallsFunction(coalescer),
            coalescer.lightweightExecutor);
    ListenableFuture mergeMissedCallsFuture =
        FutureTransforms.transformAsync(saveMissedCallsResultFuture,
            new MergeMissedCallsFunction(coalescer),
            coalescer.lightweightExecutor);
    // If either branch fails, the combined future fails and the merger is not called.
    return FutureTransforms.whenAllSucceed(mergeAllCallsFuture,
            mergeMissedCallsFuture).call(CoalesceResultMerger.INSTANCE,
                DirectExecutor.INSTANCE);
  }
}
