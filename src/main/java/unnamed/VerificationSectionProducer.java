package unnamed;

/**
 * Produces the verification section rows: the verification row, the details and the summary row,
 * as one list in that order.
 */
public final class VerificationSectionProducer extends AbstractProducer {
  private final tyk verificationRow;
  private final tyk verificationDetails;
  private final tyk summaryRow;

  public VerificationSectionProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verificationRow,
      tyk verificationDetails,
      tyk summaryRow) {
    super(monitorProvider, LogTags.forClass(VerificationSectionProducer.class), executorProvider);
    this.verificationRow = tzc.c(verificationRow);
    this.verificationDetails = tzc.c(verificationDetails);
    this.summaryRow = tzc.c(summaryRow);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(verificationRow.d(), verificationDetails.d(), summaryRow.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
