/*
 * Success handler for the user-name lookup: it stores the result on the peer and logs the update.
 */
package unnamed;

import java.util.Optional;

final class UserNameUpdateCallback implements SuccessCallback {
    private final EmergencyPanelFragmentPeer peer;

    public UserNameUpdateCallback(EmergencyPanelFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onSuccess(Object o) {
        // Replaces the volatile cache, so other threads read the new value after this write.
        this.peer.userName = (Optional)o;
        LogBuilder logger = EmergencyPanelFragmentPeer.LOG.atInfo();
        logger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "lambda$updateUserName$8", 277, "EmergencyPanelFragmentPeer.java");
        logger.log("updateUserName - user name updated");
    }
}
