package unnamed;

/** Produces the name of the call's state, for the screen's summary. */
public final class CallStateSummaryProducer extends AbstractProducer {
  private final tyk callState;

  public CallStateSummaryProducer(uzm executorProvider, uzm monitorProvider, tyk callState) {
    super(monitorProvider, LogTags.forClass(CallStateSummaryProducer.class), executorProvider);
    this.callState = tzc.c(callState);
  }

  @Override
  protected final ListenableFuture b() {
    return callState.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(String.valueOf(input));
  }
}
