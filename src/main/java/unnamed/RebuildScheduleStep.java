/*
 * Rebuilds from the shared mutations once every sink has applied them. An empty PendingMutations
 * completes at once with null. Otherwise a RebuildCallLogCallable runs on the rebuilder's executor
 * with the worker's context. The Void input is ignored.
 */
package unnamed;

import android.content.Context;

final class RebuildScheduleStep implements AsyncFunction {
  private final PendingMutations rebuildState;
  private final RefreshAnnotatedCallLogWorker worker;

  public RebuildScheduleStep(RefreshAnnotatedCallLogWorker worker,
      PendingMutations rebuildState) {
    this.worker = worker;
    this.rebuildState = rebuildState;
  }

  @Override
  public final ListenableFuture apply(Object arg) {
    RefreshAnnotatedCallLogWorker worker2 = worker;
    PendingMutations rebuildState = this.rebuildState;
    Void v = (Void) arg;
    MutationApplierModule rowRebuilder = worker2.rowRebuilder;
    Context context = worker2.context;
    return rebuildState.isEmpty() ? Futures.immediateFuture(null)
        : rowRebuilder.executor.submit(new RebuildCallLogCallable(rebuildState, context));
  }
}
