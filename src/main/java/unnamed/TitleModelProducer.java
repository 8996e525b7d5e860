package unnamed;

/**
 * Produces the title model inputs: whether the call is active, the primary text, the name model,
 * the caller image and the secondary text, as one list in that order.
 */
public final class TitleModelProducer extends AbstractProducer {
  private final tyk callActive;
  private final tyk primaryText;
  private final tyk nameModel;
  private final tyk callerImage;
  private final tyk secondaryText;

  public TitleModelProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk callActive,
      tyk primaryText,
      tyk nameModel,
      tyk callerImage,
      tyk secondaryText) {
    super(monitorProvider, LogTags.forClass(TitleModelProducer.class), executorProvider);
    this.callActive = tzc.c(callActive);
    this.primaryText = tzc.c(primaryText);
    this.nameModel = tzc.c(nameModel);
    this.callerImage = tzc.c(callerImage);
    this.secondaryText = tzc.c(secondaryText);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        callActive.d(),
        primaryText.d(),
        nameModel.d(),
        callerImage.d(),
        secondaryText.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
