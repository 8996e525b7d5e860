package unnamed;

/**
 * A node of the call graph that reads the call state and the call's extras; the calling-network
 * display reads its result as a flag.
 */
public final class NetworkTimeProducer extends AbstractProducer {
  private final tyk callState;
  private final tyk callExtras;

  public NetworkTimeProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk callState,
      tyk callExtras) {
    super(monitorProvider, LogTags.forClass(NetworkTimeProducer.class), executorProvider);
    this.callState = tzc.c(callState);
    this.callExtras = tzc.c(callExtras);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callState.d(), callExtras.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("NetworkTimeProducer: its computation is not known in this build"));
  }
}
