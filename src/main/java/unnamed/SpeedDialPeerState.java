package unnamed;

/**
 * The speed dial screen's selection: the suggestion that is selected and the holder showing it,
 * and the item and target a drag is about to drop.
 */
public final class SpeedDialPeerState {
  public final SpeedDialFragmentPeer peer;
  public SuggestedContact selectedContact;
  public Object selectedHolder;
  public Object pendingItem;
  public Object pendingTarget;

  public SpeedDialPeerState(SpeedDialFragmentPeer peer) {
    this.peer = peer;
  }
}
