package unnamed;

/** When a suggestion has been added as a favorite, the speed dial screen loads again. */
public final class SpeedDialResultHandler {
  private final SpeedDialFragmentPeer peer;

  public SpeedDialResultHandler(SpeedDialFragmentPeer peer) {
    this.peer = peer;
  }

  public void onFavoriteAdded(AddFavoriteResult result) {
    peer.onDuoStateChanged();
  }
}
