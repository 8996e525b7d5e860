/*
 * Wraps a remote IBinder as a proxy by passing it, with the telecom fallback service interface
 * descriptor, to BinderProxyBase, adding no methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class TelecomFallbackServiceProxy
        extends BinderProxyBase implements IInterface {
    public TelecomFallbackServiceProxy(IBinder binder) {
        super(binder, "com.google.android.apps.tachyon.telecom.ITelecomFallbackService");
    }
}
