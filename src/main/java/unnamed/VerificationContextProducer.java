package unnamed;

/** Produces the context the verification is shown in: its input, passed on as it is. */
public final class VerificationContextProducer extends AbstractProducer {
  private final tyk callContext;

  public VerificationContextProducer(uzm executorProvider, uzm monitorProvider, tyk callContext) {
    super(monitorProvider, LogTags.forClass(VerificationContextProducer.class), executorProvider);
    this.callContext = tzc.c(callContext);
  }

  @Override
  protected final ListenableFuture b() {
    return callContext.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
