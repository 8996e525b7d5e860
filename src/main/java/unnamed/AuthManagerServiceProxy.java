/*
 * Wraps a remote IBinder as a proxy by passing it, with the auth manager interface descriptor, to
 * BinderProxyBase, adding no methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthManagerServiceProxy
        extends BinderProxyBase implements IInterface {
    public AuthManagerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.auth.IAuthManagerService");
    }
}
