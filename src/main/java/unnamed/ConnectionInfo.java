/*
 * Immutable holder that pairs a service binder and a callback binder with an integer version and
 * an extras Bundle, all set once in the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public final class ConnectionInfo {
    public final IBinder callbackBinder;
    public final Bundle extras;
    public final IBinder serviceBinder;
    public final int version;

    public ConnectionInfo(IBinder iBinder, IBinder iBinder2, int i, Bundle bundle) {
        this.serviceBinder = iBinder;
        this.callbackBinder = iBinder2;
        this.version = i;
        this.extras = bundle;
    }
}
