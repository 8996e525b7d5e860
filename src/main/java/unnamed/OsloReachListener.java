/*
 * Handles a reach gesture from the motion-sense connector. It turns the current ringtone down to
 * 0.125 of full volume, then unregisters itself, so the volume is reduced once per registration.
 * Bundles that report no detection are ignored.
 */
package unnamed;

import android.media.Ringtone;
import android.os.Bundle;

final class OsloReachListener extends GestureListener {
    final OsloAction oslo;

    public OsloReachListener(OsloAction oslo) {
        super();
        this.oslo = oslo;
    }

    @Override
    public final void onGesture(Bundle bundle) {
        ReachGesture gesture = new ReachGesture(bundle);
        if (!gesture.detected) {
            return;
        }
        OsloAction.logger.atInfo().X("com/android/dialer/ringing/OsloAction$ReachListener", "onGestureDetected", 108,
                "OsloAction.java").q("Oslo reach gesture received");
        Ringtone ringtone = oslo.ringtone;
        if (ringtone != null) {
            ringtone.setVolume(0.125F);
            OsloAction.logger.atInfo().X("com/android/dialer/ringing/OsloAction$ReachListener", "onGestureDetected", 111,
                    "OsloAction.java").q("Ringer volume attenuated");
        }
        // Unregisters even when no ringtone is set, so a later reach has no effect until this
        // listener is registered again.
        oslo.connector.unregisterListener(oslo.reachListener);
    }
}
