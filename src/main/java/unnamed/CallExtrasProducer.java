package unnamed;

/**
 * A node of the call graph that reads the call; the status icon selector reads its result as a
 * flag.
 */
public final class CallExtrasProducer extends AbstractProducer {
  private final tyk callInput;

  public CallExtrasProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallExtrasProducer.class), executorProvider);
    this.callInput = Producers.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("CallExtrasProducer: its computation is not known in this build"));
  }
}
