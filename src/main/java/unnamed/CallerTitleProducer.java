package unnamed;

/** Produces the caller's information for the title: its input, passed on as it is. */
public final class CallerTitleProducer extends AbstractProducer {
  private final tyk callInfo;

  public CallerTitleProducer(uzm executorProvider, uzm monitorProvider, tyk callInfo) {
    super(monitorProvider, LogTags.forClass(CallerTitleProducer.class), executorProvider);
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
