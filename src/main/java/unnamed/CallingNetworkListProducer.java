package unnamed;

/** Produces the calling networks with whether each is enabled, as one list in that order. */
public final class CallingNetworkListProducer extends AbstractProducer {
  private final tyk callingNetworks;
  private final tyk enablementSource;

  public CallingNetworkListProducer(uzm executorProvider, uzm monitorProvider, tyk callingNetworks, tyk enablementSource) {
    super(monitorProvider, LogTags.forClass(CallingNetworkListProducer.class), executorProvider);
    this.callingNetworks = tzc.c(callingNetworks);
    this.enablementSource = tzc.c(enablementSource);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callingNetworks.d(), enablementSource.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
