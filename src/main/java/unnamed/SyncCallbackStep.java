package unnamed;

/**
 * Runs after a pack's download when recovery is on: the pack's files are then in step, so the
 * download's result is passed on.
 */
final class SyncCallbackStep implements AsyncCallable {
  private final StepContext context;
  private final ListenableFuture download;
  private final String packName;

  SyncCallbackStep(StepContext context, ListenableFuture download, String packName) {
    this.context = context;
    this.download = download;
    this.packName = packName;
  }

  @Override
  public ListenableFuture call() {
    SuperpacksWrapperImpl.logger.atInfo().log("pack %s in sync", packName);
    return Futures.immediateFuture(Futures.getDone(download));
  }
}
