package unnamed;

/** Produces the footer items of the call screen: its input, passed on as it is. */
public final class CallFutureProducer extends AbstractProducer {
  private final tyk footerItems;

  public CallFutureProducer(uzm executorProvider, uzm monitorProvider, tyk footerItems) {
    super(monitorProvider, LogTags.forClass(CallFutureProducer.class), executorProvider);
    this.footerItems = tzc.c(footerItems);
  }

  @Override
  protected final ListenableFuture b() {
    return footerItems.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
