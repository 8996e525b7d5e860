package unnamed;

/**
 * A node of the call graph that reads the call and the phone-account cache; the history label
 * and the overlay notification check read its result as a flag.
 */
public final class CallAccountProducer extends AbstractProducer {
  private final tyk callInput;
  private final tyk callInfoCache;

  public CallAccountProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk callInput,
      tyk callInfoCache) {
    super(monitorProvider, LogTags.forClass(CallAccountProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
    this.callInfoCache = tzc.c(callInfoCache);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callInput.d(), callInfoCache.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("CallAccountProducer: its computation is not known in this build"));
  }
}
