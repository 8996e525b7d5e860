/*
 * Reads the emergency category from auto-assisted call data and promotes the peer's emergency type
 * to CAR_CRASH when the category says so.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

final class EmergencyTypeConsumer implements Consumer {
    private final EmergencyPanelFragmentPeer peer;

    public EmergencyTypeConsumer(EmergencyPanelFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object o) {
        EmergencyPanelFragmentPeer peer = this.peer;
        int categoryNumber = ((AutoAssistedEmergencyCallData)o).emergencyCategory;
        EmergencyCallCategory category = EmergencyCallCategory.fromValue(categoryNumber);
        // A category number that fromValue cannot map falls back to UNSPECIFIED.
        if(category == null) {
            category = EmergencyCallCategory.UNSPECIFIED;
        }

        // Only CAR_CRASH changes the type; any other category leaves an earlier click or value
        // unchanged.
        peer.emergencyType = category == EmergencyCallCategory.CAR_CRASH ? Optional.of(EmergencyType.CAR_CRASH) : peer.emergencyType;
    }
}
