package unnamed;

/** Runs once a pack's download is done: logs it and passes the download's result on. */
final class PostSyncCallable implements AsyncCallable {
  private final StepContext context;
  private final String packName;
  private final ListenableFuture download;

  PostSyncCallable(StepContext context, String packName, ListenableFuture download) {
    this.context = context;
    this.packName = packName;
    this.download = download;
  }

  @Override
  public ListenableFuture call() {
    SuperpacksWrapperImpl.logger.atInfo().log("download of %s done", packName);
    return Futures.immediateFuture(Futures.getDone(download));
  }
}
