package unnamed;

/**
 * Produces the verified call inputs: the caller ID source and the second load stage, as one list
 * in that order.
 */
public final class VerifiedCallProducer extends AbstractProducer {
  private final tyk callerIdSource;
  private final tyk secondaryLoad;

  public VerifiedCallProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk callerIdSource,
      tyk secondaryLoad) {
    super(monitorProvider, LogTags.forClass(VerifiedCallProducer.class), executorProvider);
    this.callerIdSource = tzc.c(callerIdSource);
    this.secondaryLoad = tzc.c(secondaryLoad);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callerIdSource.d(), secondaryLoad.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
