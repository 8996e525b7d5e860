package unnamed;

/** Provides whether the video upgrade request is awaiting a response or has not succeeded */
public final class VideoUpgradePendingSource extends AbstractProducer {
  private final Provider source;

  public VideoUpgradePendingSource(Provider2 dependencies, Provider2 executo,
      Provider sourceProvider) {

    super(executo, LogTags.forClass(VideoUpgradePendingSource.class), dependencies);
    source = ProducerAdapters.asProvider(sourceProvider);
  }

  @Override
  protected final ListenableFuture fetch() {
    return source.get();
  }

  @Override
  public final ListenableFuture transform(Object state) {
    VideoUpgradeRequestState requestState = (VideoUpgradeRequestState) state;
    // Failed, rejected and timed-out requests also count as pending. REQUEST_FAILED,
    // WAITING_FOR_RESPONSE, NO_REQUEST and a received request give false.
    boolean isPending = requestState == VideoUpgradeRequestState.WAITING_FOR_UPGRADE_TO_VIDEO_RESPONSE
        || requestState == VideoUpgradeRequestState.UPGRADE_TO_VIDEO_REQUEST_FAILED
        || requestState == VideoUpgradeRequestState.REQUEST_REJECTED
        || requestState == VideoUpgradeRequestState.UPGRADE_TO_VIDEO_REQUEST_TIMED_OUT;
    return Futures3.<Boolean>immediateFuture(isPending);
  }
}
