/*
 * Applies the shared PendingMutations to one sink and returns that sink's future, ignoring the
 * Void input. RebuildIfDirtyStep chains one of these per sink, so they run in list order.
 */
package unnamed;

final class RowRebuildStep implements AsyncFunction {
  private final PendingMutations rebuildState;
  private final CallLogMutationSink row;

  public RowRebuildStep(CallLogMutationSink row, PendingMutations rebuildState) {
    this.row = row;
    this.rebuildState = rebuildState;
  }

  @Override
  public final ListenableFuture apply(Object arg) {
    CallLogMutationSink row2 = row;
    PendingMutations rebuildState = this.rebuildState;
    Void v = (Void) arg;
    return row2.applyMutations(rebuildState);
  }
}
