package unnamed;

/**
 * Refreshes the call log's rows (their relative times) every few seconds while the log is shown:
 * each run refreshes and posts itself again, until the peer stops updating and removes it.
 */
final class UpdateTimerTask implements Runnable {
  private final CallLogFragmentPeer peer;

  UpdateTimerTask(CallLogFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void run() {
    if (!peer.updating) {
      return;
    }
    peer.refreshUi();
    EntryPoints.getMainHandler().postDelayed(this, CallLogFragmentPeer.UPDATE_INTERVAL_MILLIS);
  }
}
