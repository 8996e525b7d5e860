package unnamed;

final class VideoChargesFutureSupplier implements FutureSupplier {
  private final VideoCallFragmentPeer peer;

  public VideoChargesFutureSupplier(VideoCallFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final TimeSupplier get() {
    // Reads the field at call time, so it sees the future assigned in onStart.
    return TimeSupplier.of(this.peer.videoChargesFuture);
  }
}
