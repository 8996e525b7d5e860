/*
 * Supplies the EmergencyPanelFragmentPeer that drives the emergency panel.
 */
package unnamed;

public interface EmergencyPanelPeerProvider {
    EmergencyPanelFragmentPeer getPeer();
}
