package unnamed;

/**
 * Produces the verification summary inputs: the loads, the lookup result, the display and context
 * info and the caller info, as one list in that order.
 */
public final class VerificationSummaryProducer extends AbstractProducer {
  private final tyk quinaryLoad;
  private final tyk lookupResult;
  private final tyk displayInfo;
  private final tyk contextInfo;
  private final tyk tertiaryLoad;
  private final tyk callerInfo;

  public VerificationSummaryProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk quinaryLoad,
      tyk lookupResult,
      tyk displayInfo,
      tyk contextInfo,
      tyk tertiaryLoad,
      tyk callerInfo) {
    super(monitorProvider, LogTags.forClass(VerificationSummaryProducer.class), executorProvider);
    this.quinaryLoad = tzc.c(quinaryLoad);
    this.lookupResult = tzc.c(lookupResult);
    this.displayInfo = tzc.c(displayInfo);
    this.contextInfo = tzc.c(contextInfo);
    this.tertiaryLoad = tzc.c(tertiaryLoad);
    this.callerInfo = tzc.c(callerInfo);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        quinaryLoad.d(),
        lookupResult.d(),
        displayInfo.d(),
        contextInfo.d(),
        tertiaryLoad.d(),
        callerInfo.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
