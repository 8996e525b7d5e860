package unnamed;

/**
 * Produces the verification row inputs: the state and the announcement row, as one list in that
 * order.
 */
public final class VerificationRowProducer extends AbstractProducer {
  private final tyk verificationState;
  private final tyk announcementRow;

  public VerificationRowProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verificationState,
      tyk announcementRow) {
    super(monitorProvider, LogTags.forClass(VerificationRowProducer.class), executorProvider);
    this.verificationState = tzc.c(verificationState);
    this.announcementRow = tzc.c(announcementRow);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(verificationState.d(), announcementRow.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
