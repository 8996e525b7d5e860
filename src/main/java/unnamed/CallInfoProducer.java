package unnamed;

/** Produces the call's number information with its state, as one list in that order. */
public final class CallInfoProducer extends AbstractProducer {
  private final tyk numberInfo;
  private final tyk callState;

  public CallInfoProducer(uzm executorProvider, uzm monitorProvider, tyk numberInfo, tyk callState) {
    super(monitorProvider, LogTags.forClass(CallInfoProducer.class), executorProvider);
    this.numberInfo = tzc.c(numberInfo);
    this.callState = tzc.c(callState);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(numberInfo.d(), callState.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
