/*
 * Handles a swipe gesture by setting the current ringtone's volume to 0.0, then unregisters
 * itself, so only the first detected swipe acts. Bundles that report no detection return without
 * effect.
 */
package unnamed;

import android.media.Ringtone;
import android.os.Bundle;

final class OsloSwipeListener extends GestureListener {
    final OsloAction oslo;

    public OsloSwipeListener(OsloAction oslo) {
        super();
        this.oslo = oslo;
    }

    @Override
    public final void onGesture(Bundle bundle) {
        SwipeGesture gesture = new SwipeGesture(bundle);
        if (!gesture.detected) {
            return;
        }
        OsloAction.logger.atInfo().X("com/android/dialer/ringing/OsloAction$SwipeListener", "onGestureDetected", 125,
                "OsloAction.java").q("Oslo swipe gesture received");
        Ringtone ringtone = oslo.ringtone;
        if (ringtone != null) {
            ringtone.setVolume(0.0F);
            OsloAction.logger.atInfo().X("com/android/dialer/ringing/OsloAction$SwipeListener", "onGestureDetected", 128,
                    "OsloAction.java").q("Ringer volume silenced");
        }
        // Only the swipe listener is removed here; the reach listener stays registered until its
        // own gesture fires or toggleOsloOff runs.
        oslo.connector.unregisterListener(oslo.swipeListener);
    }
}
