package unnamed;

/** Updates the stored video call type. */
public final class VideoCallTypeUpdater {
  public final ProtoStore transactor;
  private final ListeningExecutorService executor;

  /**
   * @param transactor store holding the video call type proto
   * @param executor executor used for the setter function
   */
  public VideoCallTypeUpdater(ProtoStore transactor, ListeningExecutorService executor) {
    this.transactor = transactor;
    this.executor = executor;
  }

  public ListenableFuture updateVideoCallType(VideoCallType callType) {
    return transactor.update(new VideoCallTypeSetter(callType), executor);
  }
}
