/*
 * Maps the video upgrade request state from its source to whether a request counts as pending.
 */
package unnamed;

/** Provides whether the video upgrade request is awaiting a response or has not succeeded */
public final class VideoUpgradePendingSource extends AbstractProducer {
  private final tyk source;

  public VideoUpgradePendingSource(BindingProvider dependencies, BindingProvider executo,
      tyk sourceProvider) {

    super(executo, LogTags.forClass(VideoUpgradePendingSource.class), dependencies);
    source = Producers.c(sourceProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return source.d();
  }

  @Override
  public final ListenableFuture c(Object state) {
    VideoUpgradeRequestState requestState = (VideoUpgradeRequestState) state;
    // True for WAITING_FOR_UPGRADE_TO_VIDEO_RESPONSE, UPGRADE_TO_VIDEO_REQUEST_FAILED,
    // REQUEST_REJECTED and UPGRADE_TO_VIDEO_REQUEST_TIMED_OUT; any other state, such as
    // NO_REQUEST, or a null input gives false.
    boolean isPending = requestState == VideoUpgradeRequestState.WAITING_FOR_UPGRADE_TO_VIDEO_RESPONSE
        || requestState == VideoUpgradeRequestState.UPGRADE_TO_VIDEO_REQUEST_FAILED
        || requestState == VideoUpgradeRequestState.REQUEST_REJECTED
        || requestState == VideoUpgradeRequestState.UPGRADE_TO_VIDEO_REQUEST_TIMED_OUT;
    return Futures.<Boolean>immediateFuture(isPending);
  }
}
