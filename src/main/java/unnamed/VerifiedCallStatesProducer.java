package unnamed;

/**
 * Contributes the verified contact candidate to the set of verified call states, as a
 * one-element set.
 */
public final class VerifiedCallStatesProducer extends AbstractProducer {
  private final tyk verifiedCallState;

  public VerifiedCallStatesProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk verifiedCallState) {
    super(monitorProvider, LogTags.forClass(VerifiedCallStatesProducer.class), executorProvider);
    this.verifiedCallState = Producers.c(verifiedCallState);
  }

  @Override
  protected final ListenableFuture b() {
    return verifiedCallState.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(ImmutableSet.of(input));
  }
}
