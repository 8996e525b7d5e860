package unnamed;

/**
 * Produces the verified summary inputs: the verified and active labels, as one list in that order.
 */
public final class VerifiedSummaryProducer extends AbstractProducer {
  private final tyk verifiedLabel;
  private final tyk activeLabel;

  public VerifiedSummaryProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verifiedLabel,
      tyk activeLabel) {
    super(monitorProvider, LogTags.forClass(VerifiedSummaryProducer.class), executorProvider);
    this.verifiedLabel = tzc.c(verifiedLabel);
    this.activeLabel = tzc.c(activeLabel);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(verifiedLabel.d(), activeLabel.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
