package unnamed;

/**
 * Produces the verification state inputs: the flags, the call summary and the clock, as one list
 * in that order.
 */
public final class VerificationStateProducer extends AbstractProducer {
  private final tyk flagsInput;
  private final tyk callSummary;
  private final tyk clockInput;

  public VerificationStateProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk flagsInput,
      tyk callSummary,
      tyk clockInput) {
    super(monitorProvider, LogTags.forClass(VerificationStateProducer.class), executorProvider);
    this.flagsInput = tzc.c(flagsInput);
    this.callSummary = tzc.c(callSummary);
    this.clockInput = tzc.c(clockInput);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(flagsInput.d(), callSummary.d(), clockInput.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
