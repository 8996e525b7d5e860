package unnamed;

/**
 * Produces the verification details inputs: the state, the shortcut source, the message state and
 * the details section, as one list in that order.
 */
public final class VerificationDetailsProducer extends AbstractProducer {
  private final tyk verificationState;
  private final tyk shortcutSource;
  private final tyk messageState;
  private final tyk detailsSection;

  public VerificationDetailsProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verificationState,
      tyk shortcutSource,
      tyk messageState,
      tyk detailsSection) {
    super(monitorProvider, LogTags.forClass(VerificationDetailsProducer.class), executorProvider);
    this.verificationState = tzc.c(verificationState);
    this.shortcutSource = tzc.c(shortcutSource);
    this.messageState = tzc.c(messageState);
    this.detailsSection = tzc.c(detailsSection);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        verificationState.d(),
        shortcutSource.d(),
        messageState.d(),
        detailsSection.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
