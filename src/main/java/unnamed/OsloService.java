/*
 * Binder interface to register a callback binder with a type and extras, and to unregister it
 * again.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface OsloService extends IInterface {
    void registerListener(IBinder serviceBinder, IBinder callbackBinder, int type, Bundle extras);

    void unregisterListener(IBinder serviceBinder, IBinder callbackBinder);
}
