package unnamed;

/** Produces the caller information source's answer with the verified call and caller ID, as one list in that order. */
public final class CallerInfoProducer extends AbstractProducer {
  private final tyk callerInfoSource;
  private final tyk verifiedCall;
  private final tyk callerIdInfo;

  public CallerInfoProducer(uzm executorProvider, uzm monitorProvider, tyk callerInfoSource, tyk verifiedCall, tyk callerIdInfo) {
    super(monitorProvider, LogTags.forClass(CallerInfoProducer.class), executorProvider);
    this.callerInfoSource = tzc.c(callerInfoSource);
    this.verifiedCall = tzc.c(verifiedCall);
    this.callerIdInfo = tzc.c(callerIdInfo);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callerInfoSource.d(), verifiedCall.d(), callerIdInfo.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
