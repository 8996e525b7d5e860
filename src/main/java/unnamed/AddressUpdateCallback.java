/*
 * Receives the finished reverse-geocoding result that LocationListenerImpl started, and stores it
 * as the panel's cached address. That address later goes into the RTT and voice-assist messages.
 */
package unnamed;

import java.util.Optional;

final class AddressUpdateCallback implements SuccessCallback {
    private final LocationListenerImpl listener;

    public AddressUpdateCallback(LocationListenerImpl listenerImpl) {
        this.listener = listenerImpl;
    }

    @Override
    public final void onSuccess(Object o) {
        EmergencyPanelFragmentPeer peer = this.listener.peer;
        // Overwrites any earlier address, so the most recent geocode result wins.
        peer.address = (Optional)o;
        LogBuilder logger = EmergencyPanelFragmentPeer.LOG.atInfo();
        logger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer$LocationListenerImpl", "lambda$onLocationChanged$0", 347, "EmergencyPanelFragmentPeer.java");
        logger.log("onLocationChanged - address updated");
    }
}
