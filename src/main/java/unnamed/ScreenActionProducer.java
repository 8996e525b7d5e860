package unnamed;

/**
 * An in-call button of the call graph, built from the context, an app binding, four flags and
 * the call state; the set of in-call actions holds its feature.
 */
public final class ScreenActionProducer extends AbstractProducer {
  private final tyk contextSource;
  private final uzm itemProvider;
  private final tyk firstFlag;
  private final tyk videoFlag;
  private final tyk rttAvailable;
  private final tyk screenFlag;
  private final tyk callState;

  public ScreenActionProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk contextSource,
      uzm itemProvider,
      tyk firstFlag,
      tyk videoFlag,
      tyk rttAvailable,
      tyk screenFlag,
      tyk callState) {
    super(monitorProvider, LogTags.forClass(ScreenActionProducer.class), executorProvider);
    this.contextSource = tzc.c(contextSource);
    this.itemProvider = itemProvider;
    this.firstFlag = tzc.c(firstFlag);
    this.videoFlag = tzc.c(videoFlag);
    this.rttAvailable = tzc.c(rttAvailable);
    this.screenFlag = tzc.c(screenFlag);
    this.callState = tzc.c(callState);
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
