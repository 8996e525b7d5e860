package unnamed;

/**
 * The node of the call graph behind getAnnouncement. It reads the announcement state, the
 * hang-up label and the display details.
 */
public final class AnnouncementProducer extends AbstractProducer {
  private final tyk displayState;
  private final tyk hangUpLabel;
  private final tyk displayDetails;

  public AnnouncementProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk displayState,
      tyk hangUpLabel,
      tyk displayDetails) {
    super(monitorProvider, LogTags.forClass(AnnouncementProducer.class), executorProvider);
    this.displayState = tzc.c(displayState);
    this.hangUpLabel = tzc.c(hangUpLabel);
    this.displayDetails = tzc.c(displayDetails);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(displayState.d(), hangUpLabel.d(), displayDetails.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("AnnouncementProducer: its computation is not known in this build"));
  }
}
