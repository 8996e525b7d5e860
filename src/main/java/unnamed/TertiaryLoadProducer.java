package unnamed;

/**
 * Produces the third load stage of the call: the verification source, the verified call and the
 * verification context, as one list in that order.
 */
public final class TertiaryLoadProducer extends AbstractProducer {
  private final tyk verificationSource;
  private final tyk verifiedCall;
  private final tyk verificationContext;

  public TertiaryLoadProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk verificationSource,
      tyk verifiedCall,
      tyk verificationContext) {
    super(monitorProvider, LogTags.forClass(TertiaryLoadProducer.class), executorProvider);
    this.verificationSource = tzc.c(verificationSource);
    this.verifiedCall = tzc.c(verifiedCall);
    this.verificationContext = tzc.c(verificationContext);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(verificationSource.d(), verifiedCall.d(), verificationContext.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
