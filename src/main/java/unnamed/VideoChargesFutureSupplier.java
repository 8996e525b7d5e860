package unnamed;

final class VideoChargesFutureSupplier implements FutureSupplier {
  private final VideoCallFragmentPeer peer;

  public VideoChargesFutureSupplier(VideoCallFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final qwy get() {
    // Reads the field at call time, so it sees the future assigned in onStart.
    return qwy.b(this.peer.videoChargesFuture);
  }
}
