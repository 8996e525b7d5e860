package unnamed;

/**
 * A node of the call graph that reads the call; the status, detail and layout models read its
 * result as a flag.
 */
public final class CallStatusProducer extends AbstractProducer {
  private final tyk callInput;

  public CallStatusProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallStatusProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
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
        new UnsupportedOperationException("CallStatusProducer: its computation is not known in this build"));
  }
}
