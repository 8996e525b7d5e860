package unnamed;

/**
 * Produces the verification action inputs: the verification source, its state and the enablement
 * source, as one list in that order.
 */
public final class VerificationActionProducer extends AbstractProducer {
  private final tyk verificationSource;
  private final tyk verificationState;
  private final tyk enablementSource;

  public VerificationActionProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verificationSource,
      tyk verificationState,
      tyk enablementSource) {
    super(monitorProvider, LogTags.forClass(VerificationActionProducer.class), executorProvider);
    this.verificationSource = tzc.c(verificationSource);
    this.verificationState = tzc.c(verificationState);
    this.enablementSource = tzc.c(enablementSource);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(verificationSource.d(), verificationState.d(), enablementSource.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
