package unnamed;

/** Produces the calling networks for the network chooser: its input, passed on as it is. */
public final class CallingNetworkModelProducer extends AbstractProducer {
  private final tyk callingNetworkList;

  public CallingNetworkModelProducer(uzm executorProvider, uzm monitorProvider, tyk callingNetworkList) {
    super(monitorProvider, LogTags.forClass(CallingNetworkModelProducer.class), executorProvider);
    this.callingNetworkList = tzc.c(callingNetworkList);
  }

  @Override
  protected final ListenableFuture b() {
    return callingNetworkList.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
