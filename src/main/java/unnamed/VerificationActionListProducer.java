package unnamed;

/** Produces the verification actions with their enablement source, as one list in that order. */
public final class VerificationActionListProducer extends AbstractProducer {
  private final tyk verificationActions;
  private final tyk enablementSource;

  public VerificationActionListProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verificationActions,
      tyk enablementSource) {
    super(monitorProvider, LogTags.forClass(VerificationActionListProducer.class), executorProvider);
    this.verificationActions = tzc.c(verificationActions);
    this.enablementSource = tzc.c(enablementSource);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(verificationActions.d(), enablementSource.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
