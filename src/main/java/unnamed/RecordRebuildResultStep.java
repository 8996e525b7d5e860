/*
 * Updates the system call log after coalescing. It asks the build status provider whether the call
 * log is built, then passes that answer and the shared mutations to SystemCallLogUpdateFunction on
 * the components' executor. The Void input is ignored, and RebuildIfDirtyStep only logs a failure
 * of this step.
 */
package unnamed;

final class RecordRebuildResultStep implements AsyncFunction {
  private final PendingMutations rebuildState;
  private final RefreshAnnotatedCallLogWorker worker;

  public RecordRebuildResultStep(RefreshAnnotatedCallLogWorker worker,
      PendingMutations rebuildState) {
    this.worker = worker;
    this.rebuildState = rebuildState;
  }

    @Override
    public final ListenableFuture apply(Object arg) {
        RefreshAnnotatedCallLogWorker worker2 = worker;
        PendingMutations rebuildState = this.rebuildState;
        Void v = (Void) arg;
        SystemCallLogUpdaterComponents systemCallLogUpdaterComponents = worker2.callLogStatus;
        return FutureTransforms.transform(
                systemCallLogUpdaterComponents.callLogBuildStatusProvider.isCallLogBuilt(),
                new SystemCallLogUpdateFunction(systemCallLogUpdaterComponents, rebuildState),
                systemCallLogUpdaterComponents.executor);
    }
}
