package unnamed;

/** Produces the verification items with their enablement source, as one list in that order. */
public final class VerificationItemListProducer extends AbstractProducer {
  private final tyk verificationItems;
  private final tyk enablementSource;

  public VerificationItemListProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verificationItems,
      tyk enablementSource) {
    super(monitorProvider, LogTags.forClass(VerificationItemListProducer.class), executorProvider);
    this.verificationItems = tzc.c(verificationItems);
    this.enablementSource = tzc.c(enablementSource);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(verificationItems.d(), enablementSource.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
