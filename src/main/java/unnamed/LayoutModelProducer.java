package unnamed;

/**
 * A node of the call graph that reads the context and two flags; the grid and status models read
 * its result as text.
 */
public final class LayoutModelProducer extends AbstractProducer {
  private final tyk contextSource;
  private final tyk firstFlag;
  private final tyk secondFlag;

  public LayoutModelProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk contextSource,
      tyk firstFlag,
      tyk secondFlag) {
    super(monitorProvider, LogTags.forClass(LayoutModelProducer.class), executorProvider);
    this.contextSource = tzc.c(contextSource);
    this.firstFlag = tzc.c(firstFlag);
    this.secondFlag = tzc.c(secondFlag);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextSource.d(), firstFlag.d(), secondFlag.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("LayoutModelProducer: its computation is not known in this build"));
  }
}
