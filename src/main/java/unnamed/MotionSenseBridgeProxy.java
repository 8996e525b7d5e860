/*
 * Wraps a remote IBinder as a proxy by passing it, with the motion sense bridge interface
 * descriptor, to BinderProxyBase, adding no methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class MotionSenseBridgeProxy
        extends BinderProxyBase implements IInterface {
    public MotionSenseBridgeProxy(IBinder binder) {
        super(binder, "com.google.android.apps.motionsense.api.IMotionSenseBridge");
    }
}
