package unnamed;

/** Produces everything the caller's model is drawn from, as one list in that order. */
public final class CallerModelProducer extends AbstractProducer {
  private final tyk callActive;
  private final tyk contextSource;
  private final tyk callSummary;
  private final tyk activeTime;
  private final tyk nameModel;
  private final tyk secondaryText;
  private final tyk callStateSummary;
  private final tyk primaryText;
  private final tyk callerLabel;

  public CallerModelProducer(uzm executorProvider, uzm monitorProvider, tyk callActive, tyk contextSource, tyk callSummary, tyk activeTime, tyk nameModel, tyk secondaryText, tyk callStateSummary, tyk primaryText, tyk callerLabel) {
    super(monitorProvider, LogTags.forClass(CallerModelProducer.class), executorProvider);
    this.callActive = tzc.c(callActive);
    this.contextSource = tzc.c(contextSource);
    this.callSummary = tzc.c(callSummary);
    this.activeTime = tzc.c(activeTime);
    this.nameModel = tzc.c(nameModel);
    this.secondaryText = tzc.c(secondaryText);
    this.callStateSummary = tzc.c(callStateSummary);
    this.primaryText = tzc.c(primaryText);
    this.callerLabel = tzc.c(callerLabel);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callActive.d(), contextSource.d(), callSummary.d(), activeTime.d(), nameModel.d(), secondaryText.d(), callStateSummary.d(), primaryText.d(), callerLabel.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
