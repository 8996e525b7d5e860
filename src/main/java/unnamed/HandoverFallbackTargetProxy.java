/*
 * Wraps a remote IBinder as a proxy by passing it, with the handover fallback target interface
 * descriptor, to BinderProxyBase, adding no methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class HandoverFallbackTargetProxy
        extends BinderProxyBase implements IInterface {
    public HandoverFallbackTargetProxy(IBinder binder) {
        super(binder, "com.google.android.apps.tachyon.telecom.IHandoverFallbackTarget");
    }
}
