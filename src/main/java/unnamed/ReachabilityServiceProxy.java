/*
 * Wraps a remote IBinder as a proxy by passing it, with the reachability service interface
 * descriptor, to BinderProxyBase, adding no methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ReachabilityServiceProxy
        extends BinderProxyBase implements IInterface {
    public ReachabilityServiceProxy(IBinder binder) {
        super(binder, "com.google.android.apps.tachyon.contacts.reachability.IReachabilityService");
    }
}
