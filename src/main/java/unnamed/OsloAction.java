/*
 * Holds the state for gesture-based ringer control: a motion-sense connector, a reach listener and
 * a swipe listener that both point back here, the ringtone they adjust, and a connected flag.
 * Support depends on the device name captured at construction. RingingManager.toggleOsloOff reads
 * connected and isOsloSupported to unregister both listeners and unbind the service.
 */
package unnamed;

import android.content.Context;
import android.media.Ringtone;
import android.os.Build;

public final class OsloAction {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/ringing/OsloAction");
    public static final OsloSession placeholder = new OsloSession();
    /** The gesture settings every listener is registered with. */
    public static final MotionSenseConfig CONFIG = new MotionSenseConfig();

    private final String device;
    public final BindingProvider featureFlags;
    public final TelephonyUtils callback;
    public final GestureListener reachListener;
    public final GestureListener swipeListener;
    /**
     * RingingManager.toggleOsloOff runs its disconnect steps only while this is true, and sets it
     * back to false after it unbinds.
     */
    public boolean connected;
    public final MotionSenseConnector connector;
    /**
     * Both listeners check this for null before changing its volume.
     */
    public Ringtone ringtone;

    public OsloAction(Context context, BindingProvider featureFlags) {
        super();
        callback = new TelephonyUtils();
        reachListener = new OsloReachListener(this);
        swipeListener = new OsloSwipeListener(this);
        connector = new MotionSenseConnector(context);
        this.featureFlags = featureFlags;
        device = Build.DEVICE;
    }

    /**
     * True only for two hard-coded device names; on any other device toggleOsloOff skips the
     * disconnect steps.
     */
    public final boolean isOsloSupported() {
        return device.equals("coral") || device.equals("flame");
    }
}
