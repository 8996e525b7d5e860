package unnamed;

/** Produces the call time to format: its input, passed on as it is. */
public final class TimeFormatProducer extends AbstractProducer {
  private final tyk callTime;

  public TimeFormatProducer(uzm executorProvider, uzm monitorProvider, tyk callTime) {
    super(monitorProvider, LogTags.forClass(TimeFormatProducer.class), executorProvider);
    this.callTime = tzc.c(callTime);
  }

  @Override
  protected final ListenableFuture b() {
    return callTime.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
