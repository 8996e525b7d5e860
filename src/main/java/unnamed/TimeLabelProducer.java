package unnamed;

/**
 * Produces the time label inputs: the context, the call direction, the account time and the call
 * log entry, as one list in that order.
 */
public final class TimeLabelProducer extends AbstractProducer {
  private final tyk contextSource;
  private final tyk callDirection;
  private final tyk accountTime;
  private final tyk callLogSource;

  public TimeLabelProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk contextSource,
      tyk callDirection,
      tyk accountTime,
      tyk callLogSource) {
    super(monitorProvider, LogTags.forClass(TimeLabelProducer.class), executorProvider);
    this.contextSource = tzc.c(contextSource);
    this.callDirection = tzc.c(callDirection);
    this.accountTime = tzc.c(accountTime);
    this.callLogSource = tzc.c(callLogSource);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        contextSource.d(),
        callDirection.d(),
        accountTime.d(),
        callLogSource.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
