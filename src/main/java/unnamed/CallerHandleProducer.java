package unnamed;

/** Produces the caller's information for the handle line: its input, passed on as it is. */
public final class CallerHandleProducer extends AbstractProducer {
  private final tyk callInfo;

  public CallerHandleProducer(uzm executorProvider, uzm monitorProvider, tyk callInfo) {
    super(monitorProvider, LogTags.forClass(CallerHandleProducer.class), executorProvider);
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
