package unnamed;

/**
 * Produces the verified details inputs: the context, the verified and active labels and the
 * account number and name, as one list in that order.
 */
public final class VerifiedDetailsProducer extends AbstractProducer {
  private final tyk contextSource;
  private final tyk verifiedLabel;
  private final tyk activeLabel;
  private final tyk accountNumber;
  private final tyk accountName;

  public VerifiedDetailsProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk contextSource,
      tyk verifiedLabel,
      tyk activeLabel,
      tyk accountNumber,
      tyk accountName) {
    super(monitorProvider, LogTags.forClass(VerifiedDetailsProducer.class), executorProvider);
    this.contextSource = tzc.c(contextSource);
    this.verifiedLabel = tzc.c(verifiedLabel);
    this.activeLabel = tzc.c(activeLabel);
    this.accountNumber = tzc.c(accountNumber);
    this.accountName = tzc.c(accountName);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        contextSource.d(),
        verifiedLabel.d(),
        activeLabel.d(),
        accountNumber.d(),
        accountName.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
