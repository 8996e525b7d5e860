package unnamed;

/** Produces the call's information for its details: its input, passed on as it is. */
public final class CallInfoDetailsProducer extends AbstractProducer {
  private final tyk callInfo;

  public CallInfoDetailsProducer(uzm executorProvider, uzm monitorProvider, tyk callInfo) {
    super(monitorProvider, LogTags.forClass(CallInfoDetailsProducer.class), executorProvider);
    this.callInfo = tzc.c(callInfo);
  }

  @Override
  protected final ListenableFuture b() {
    return callInfo.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
