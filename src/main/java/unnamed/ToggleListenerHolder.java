package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleListenerHolder implements MaterialButtonToggleGroup.OnButtonCheckedListener {

  public ToggleListenerHolder(SimSwapButtonGroupPeer peer) {
    this.peer = peer;
  }

  public final SimSwapButtonGroupPeer peer;

  /** A newly checked SIM button changes the shown voicemails: the content is signalled as changed. */
  @Override
  public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
    if (isChecked) {
      peer.onActivationStateChanged(null);
    }
  }
}
