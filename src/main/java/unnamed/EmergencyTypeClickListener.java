/*
 * Click handler for one emergency-type button: it records the chosen type on the peer, then starts
 * voice assist with it.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

final class EmergencyTypeClickListener implements View.OnClickListener {
    private final EmergencyPanelFragmentPeer peer;
    private final EmergencyType emergencyType;

    public EmergencyTypeClickListener(EmergencyPanelFragmentPeer peer, EmergencyType emergencyType) {
        this.peer = peer;
        this.emergencyType = emergencyType;
    }

    @Override
    public final void onClick(View v) {
        EmergencyPanelFragmentPeer peer = this.peer;
        EmergencyType emergencytype = this.emergencyType;
        // The type is stored first, so the message built in triggerVoiceAssist and later RTT
        // upgrades both see it.
        peer.emergencyType = Optional.of(emergencytype);
        peer.triggerVoiceAssist(emergencytype);
    }
}
