package unnamed;

/**
 * An in-call button of the call graph, built from the context, an app binding, four flags and
 * the call state; the set of in-call actions holds its feature.
 */
public final class ScreenActionProducer extends AbstractProducer {
  private final tyk contextSource;
  private final BindingProvider itemProvider;
  private final tyk firstFlag;
  private final tyk videoFlag;
  private final tyk rttAvailable;
  private final tyk screenFlag;
  private final tyk callState;

  public ScreenActionProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk contextSource,
      BindingProvider itemProvider,
      tyk firstFlag,
      tyk videoFlag,
      tyk rttAvailable,
      tyk screenFlag,
      tyk callState) {
    super(monitorProvider, LogTags.forClass(ScreenActionProducer.class), executorProvider);
    this.contextSource = Producers.c(contextSource);
    this.itemProvider = itemProvider;
    this.firstFlag = Producers.c(firstFlag);
    this.videoFlag = Producers.c(videoFlag);
    this.rttAvailable = Producers.c(rttAvailable);
    this.screenFlag = Producers.c(screenFlag);
    this.callState = Producers.c(callState);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextSource.d(), firstFlag.d(), videoFlag.d(), rttAvailable.d(), screenFlag.d(), callState.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("ScreenActionProducer: its computation is not known in this build"));
  }
}
