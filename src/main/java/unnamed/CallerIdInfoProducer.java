package unnamed;

/** Produces the caller ID source's answer with the verified call, as one list in that order. */
public final class CallerIdInfoProducer extends AbstractProducer {
  private final tyk callerIdSource;
  private final tyk verifiedCall;

  public CallerIdInfoProducer(uzm executorProvider, uzm monitorProvider, tyk callerIdSource, tyk verifiedCall) {
    super(monitorProvider, LogTags.forClass(CallerIdInfoProducer.class), executorProvider);
    this.callerIdSource = tzc.c(callerIdSource);
    this.verifiedCall = tzc.c(verifiedCall);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callerIdSource.d(), verifiedCall.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
