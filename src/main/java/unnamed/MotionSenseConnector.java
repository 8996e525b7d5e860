/*
 * Holds the client side of a binder link to a motion-sensing bridge service: the context, the
 * current bridge proxy, the callback handed to the bridge, and a registry of gesture listeners.
 * MotionSenseServiceConnection sets the proxy when the binding connects and clears it when it
 * drops.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

public final class MotionSenseConnector {
    public final Context context;
    /**
     * Volatile so that a proxy set or cleared by the connection callbacks is visible to other
     * threads at once.
     */
    public volatile MotionSenseBridgeProxy service;
    public final MotionSenseBridgeListener bridgeCallback;
    /**
     * One fixed token passed with every register and unregister call, so the registry sees the
     * same caller each time.
     */
    private final IBinder binderToken = new Binder();
    public final OsloServiceStub callbackRegistry = new OsloServiceStub(null);
    public final ServiceConnection serviceConnection = new MotionSenseServiceConnection(this);
    public TelephonyUtils logger;

    public MotionSenseConnector(Context context) {
        this.context = context;
        this.bridgeCallback = new MotionSenseBridgeListenerStub(this);
    }

    public final void registerGestureListener(IBinder iBinder, int i, MotionSenseConfig config) {
        this.callbackRegistry.registerListener(this.binderToken, iBinder, i, config.build());
    }

    public final void unregisterListener(IBinder iBinder) {
        this.callbackRegistry.unregisterListener(this.binderToken, iBinder);
    }
}
