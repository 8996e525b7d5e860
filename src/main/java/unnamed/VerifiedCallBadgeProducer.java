package unnamed;

/**
 * Produces the verified call badge inputs: the verified call source and the verification state, as
 * one list in that order.
 */
public final class VerifiedCallBadgeProducer extends AbstractProducer {
  private final tyk verifiedCallSource;
  private final tyk verificationState;

  public VerifiedCallBadgeProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verifiedCallSource,
      tyk verificationState) {
    super(monitorProvider, LogTags.forClass(VerifiedCallBadgeProducer.class), executorProvider);
    this.verifiedCallSource = tzc.c(verifiedCallSource);
    this.verificationState = tzc.c(verificationState);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(verifiedCallSource.d(), verificationState.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
