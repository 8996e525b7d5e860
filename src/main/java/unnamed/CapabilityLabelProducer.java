package unnamed;

/** Produces the context with the call's capabilities, for the capability label, as one list in that order. */
public final class CapabilityLabelProducer extends AbstractProducer {
  private final tyk contextSource;
  private final tyk callCapabilities;

  public CapabilityLabelProducer(uzm executorProvider, uzm monitorProvider, tyk contextSource, tyk callCapabilities) {
    super(monitorProvider, LogTags.forClass(CapabilityLabelProducer.class), executorProvider);
    this.contextSource = tzc.c(contextSource);
    this.callCapabilities = tzc.c(callCapabilities);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextSource.d(), callCapabilities.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
