package unnamed;

/**
 * A node of the call graph that reads the context and the call id; the hang-up action reads its
 * result as the summary text.
 */
public final class GridFlagsProducer extends AbstractProducer {
  private final tyk contextSource;
  private final tyk callId;

  public GridFlagsProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk contextSource,
      tyk callId) {
    super(monitorProvider, LogTags.forClass(GridFlagsProducer.class), executorProvider);
    this.contextSource = Producers.c(contextSource);
    this.callId = Producers.c(callId);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextSource.d(), callId.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("GridFlagsProducer: its computation is not known in this build"));
  }
}
