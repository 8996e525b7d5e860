package unnamed;

/** Produces the call's information, spam status, caller status and properties, as one list in that order. */
public final class CallSummaryProducer extends AbstractProducer {
  private final tyk callInfo;
  private final tyk spamStatus;
  private final tyk callerStatus;
  private final tyk callProperties;

  public CallSummaryProducer(uzm executorProvider, uzm monitorProvider, tyk callInfo, tyk spamStatus, tyk callerStatus, tyk callProperties) {
    super(monitorProvider, LogTags.forClass(CallSummaryProducer.class), executorProvider);
    this.callInfo = tzc.c(callInfo);
    this.spamStatus = tzc.c(spamStatus);
    this.callerStatus = tzc.c(callerStatus);
    this.callProperties = tzc.c(callProperties);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callInfo.d(), spamStatus.d(), callerStatus.d(), callProperties.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
