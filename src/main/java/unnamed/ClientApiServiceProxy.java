/*
 * Wraps a remote IBinder as a proxy by passing it, with the client API interface descriptor, to
 * BinderProxyBase, adding no methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ClientApiServiceProxy
        extends BinderProxyBase implements IInterface {
    public ClientApiServiceProxy(IBinder binder) {
        super(binder, "com.google.android.apps.tachyon.clientapi.IClientApiService");
    }
}
