package unnamed;

public final class ToggleListenerHolder {

  public ToggleListenerHolder(SimSwapButtonGroupPeer peer) {
    this.peer = peer;
  }

  public final SimSwapButtonGroupPeer peer;
}
