package unnamed;

/**
 * The speed dial list's actions: while pinned positions are being saved it is marked as updating;
 * the header's action asks its peer to load the speed dial items again.
 */
public final class SpeedDialPeerHelper {
  public final SpeedDialFragmentPeer peer;
  public final SpeedDialDependencies dependencies;
  /** True while a move's new pinned positions are being saved. */
  public boolean updatingPinnedPosition;

  public SpeedDialPeerHelper(SpeedDialFragmentPeer peer, SpeedDialDependencies dependencies) {
    this.peer = peer;
    this.dependencies = dependencies;
  }

  /** The header's action: reloads the favorites and suggestions. */
  public void onActionClicked() {
    peer.onDuoStateChanged();
  }
}
