package unnamed;

/**
 * Produces the call type label inputs: the call direction, the call type and the call info, as one
 * list in that order.
 */
public final class TypeLabelProducer extends AbstractProducer {
  private final tyk callDirection;
  private final tyk callType;
  private final tyk callInfo;

  public TypeLabelProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk callDirection,
      tyk callType,
      tyk callInfo) {
    super(monitorProvider, LogTags.forClass(TypeLabelProducer.class), executorProvider);
    this.callDirection = tzc.c(callDirection);
    this.callType = tzc.c(callType);
    this.callInfo = tzc.c(callInfo);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callDirection.d(), callType.d(), callInfo.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
