package unnamed;

/**
 * Produces the verification item inputs: the verification source, its section and the enablement
 * source, as one list in that order.
 */
public final class VerificationItemProducer extends AbstractProducer {
  private final tyk verificationSource;
  private final tyk verificationSection;
  private final tyk enablementSource;

  public VerificationItemProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verificationSource,
      tyk verificationSection,
      tyk enablementSource) {
    super(monitorProvider, LogTags.forClass(VerificationItemProducer.class), executorProvider);
    this.verificationSource = tzc.c(verificationSource);
    this.verificationSection = tzc.c(verificationSection);
    this.enablementSource = tzc.c(enablementSource);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(verificationSource.d(), verificationSection.d(), enablementSource.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
