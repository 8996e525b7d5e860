package unnamed;

/** Produces the call, its time, gateway, provider and block status, as one list in that order. */
public final class CallerStatusProducer extends AbstractProducer {
  private final tyk callInput;
  private final tyk callTime;
  private final tyk gatewaySource;
  private final tyk provider;
  private final tyk blockStatus;

  public CallerStatusProducer(uzm executorProvider, uzm monitorProvider, tyk callInput, tyk callTime, tyk gatewaySource, tyk provider, tyk blockStatus) {
    super(monitorProvider, LogTags.forClass(CallerStatusProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
    this.callTime = tzc.c(callTime);
    this.gatewaySource = tzc.c(gatewaySource);
    this.provider = tzc.c(provider);
    this.blockStatus = tzc.c(blockStatus);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callInput.d(), callTime.d(), gatewaySource.d(), provider.d(), blockStatus.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
