package unnamed;

/** Runs once the speed dial list is first drawn: shows its top, and logs it. */
final class RecyclerViewDrawnListener implements Runnable {
  private final SpeedDialFragmentPeer peer;

  RecyclerViewDrawnListener(SpeedDialFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void run() {
    SpeedDialFragmentPeer.LOGGER.atInfo().log("speed dial list drawn");
    peer.recyclerView.k(0);
  }
}
