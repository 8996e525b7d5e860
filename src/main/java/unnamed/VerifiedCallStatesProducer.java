package unnamed;

/** Produces the verified call states: its input, passed on as it is. */
public final class VerifiedCallStatesProducer extends AbstractProducer {
  private final tyk verifiedCallState;

  public VerifiedCallStatesProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verifiedCallState) {
    super(monitorProvider, LogTags.forClass(VerifiedCallStatesProducer.class), executorProvider);
    this.verifiedCallState = tzc.c(verifiedCallState);
  }

  @Override
  protected final ListenableFuture b() {
    return verifiedCallState.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
