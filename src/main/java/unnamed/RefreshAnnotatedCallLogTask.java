/*
 * Builds one refresh pipeline. It obtains a boolean, passes it to DirtyCheckStep, and passes that
 * outcome to RebuildIfDirtyStep, each step on the worker's background executor. It returns the
 * future of the final RefreshResult.
 */
package unnamed;

// A async task to determine if the call log is dirty and refresh it if needed.
final class RefreshAnnotatedCallLogTask implements AsyncCallable {
  private final RefreshAnnotatedCallLogWorker worker;
  private final boolean checkDirty;

  public RefreshAnnotatedCallLogTask(RefreshAnnotatedCallLogWorker worker, boolean checkDirty) {
    this.worker = worker;
    this.checkDirty = checkDirty;
  }

  @Override
  public final ListenableFuture call() {
    ListenableFuture isCallLogDirty;
    RefreshAnnotatedCallLogWorker refreshAnnotatedCallLogWorker = worker;
    if (checkDirty) {
        // Despite the variable name, this holds isCallLogBuilt(). When that is false,
        // DirtyCheckStep returns true, so a log that is not built is always rebuilt.
        isCallLogDirty = refreshAnnotatedCallLogWorker.appStateProvider.isCallLogBuilt();
    } else {
      // Without the dirty check the input is false, which also forces a rebuild.
      isCallLogDirty = Futures.immediateFuture(false);
    }

      ListenableFuture flushFuture =
              FutureTransforms.transformAsync(
                      isCallLogDirty,
                      Callables.wrapAsyncFunction(
                              new DirtyCheckStep(
                                      refreshAnnotatedCallLogWorker)),
                      worker.backgroundExecutor);

      ListenableFuture rebuildFuture =
              FutureTransforms.transformAsync(
                      flushFuture,
                      Callables.wrapAsyncFunction(
                              new RebuildIfDirtyStep(
                                      refreshAnnotatedCallLogWorker)),
                      worker.backgroundExecutor);
    return rebuildFuture;
  }
}
