package unnamed;

import android.view.View;

/** Upgrades the emergency call to RTT from the panel's RTT button. */
final class RttUpgradeClickListener implements View.OnClickListener {
  private final EmergencyPanelFragmentPeer peer;

  public RttUpgradeClickListener(EmergencyPanelFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    peer.performRttUpgrade();
  }
}
