package unnamed;

/** Produces the video state and the grid's rows and items, for the layout, as one list in that order. */
public final class CallLayoutProducer extends AbstractProducer {
  private final tyk videoState;
  private final tyk gridRows;
  private final tyk gridItems;

  public CallLayoutProducer(uzm executorProvider, uzm monitorProvider, tyk videoState, tyk gridRows, tyk gridItems) {
    super(monitorProvider, LogTags.forClass(CallLayoutProducer.class), executorProvider);
    this.videoState = tzc.c(videoState);
    this.gridRows = tzc.c(gridRows);
    this.gridItems = tzc.c(gridItems);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(videoState.d(), gridRows.d(), gridItems.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
