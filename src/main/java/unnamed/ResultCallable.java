package unnamed;

/**
 * Registers a pack manifest with the step context as the download job that its specification
 * describes (url, task and network type, timeout, verifier): the pack is then known to the
 * wrapper. Gives what the store knows of the registered pack.
 */
final class ResultCallable implements AsyncCallable {
  private final StepContext context;
  private final JobStats pack;
  private final String url;
  private final int downloadTaskType;
  private final int networkType;
  private final int timeout;
  private final JobSpec2 jobSpec;
  private final String verifier;

  ResultCallable(
      StepContext context,
      JobStats pack,
      String url,
      int downloadTaskType,
      int networkType,
      int timeout,
      JobSpec2 jobSpec,
      String verifier) {
    this.context = context;
    this.pack = pack;
    this.url = url;
    this.downloadTaskType = downloadTaskType;
    this.networkType = networkType;
    this.timeout = timeout;
    this.jobSpec = jobSpec;
    this.verifier = verifier;
  }

  @Override
  public ListenableFuture call() {
    context.registeredPacks.add(pack);
    SuperpacksWrapperImpl.logger.atInfo().log("registered manifest %s", pack);
    return Futures.immediateFuture(new PackFileInfo(pack));
  }
}
