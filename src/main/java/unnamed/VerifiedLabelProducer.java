package unnamed;

/**
 * Produces the verified call states, by call, that the label is chosen from: its input, passed on
 * as it is.
 */
public final class VerifiedLabelProducer extends AbstractProducer {
  private final tyk verifiedCallStateMap;

  public VerifiedLabelProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verifiedCallStateMap) {
    super(monitorProvider, LogTags.forClass(VerifiedLabelProducer.class), executorProvider);
    this.verifiedCallStateMap = tzc.c(verifiedCallStateMap);
  }

  @Override
  protected final ListenableFuture b() {
    return verifiedCallStateMap.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
