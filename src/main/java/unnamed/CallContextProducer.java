package unnamed;

/** Produces the context the call is shown in: its input, passed on as it is. */
public final class CallContextProducer extends AbstractProducer {
  private final tyk contextInput;

  public CallContextProducer(uzm executorProvider, uzm monitorProvider, tyk contextInput) {
    super(monitorProvider, LogTags.forClass(CallContextProducer.class), executorProvider);
    this.contextInput = tzc.c(contextInput);
  }

  @Override
  protected final ListenableFuture b() {
    return contextInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
