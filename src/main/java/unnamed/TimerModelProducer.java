package unnamed;

/**
 * Produces the call timer model inputs: whether the call is active, its direction and the elapsed
 * time, as one list in that order.
 */
public final class TimerModelProducer extends AbstractProducer {
  private final tyk callActive;
  private final tyk callDirection;
  private final tyk elapsedTime;

  public TimerModelProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk callActive,
      tyk callDirection,
      tyk elapsedTime) {
    super(monitorProvider, LogTags.forClass(TimerModelProducer.class), executorProvider);
    this.callActive = tzc.c(callActive);
    this.callDirection = tzc.c(callDirection);
    this.elapsedTime = tzc.c(elapsedTime);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callActive.d(), callDirection.d(), elapsedTime.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
