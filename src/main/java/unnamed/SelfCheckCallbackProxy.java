package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Client-side binder proxy for the self check callback interface: it writes arguments into a
 * parcel and sends them under fixed transaction codes.
 */
public final class SelfCheckCallbackProxy extends BinderProxyBase implements IInterface {

    public SelfCheckCallbackProxy(IBinder delegate) {
        super(delegate, "com.android.dialer.selfcheck.service.SelfCheckCallback");
    }

    public final void reportResult(boolean result, String message) throws android.os.RemoteException {
        Parcel dataParcel = obtainParcel();
        // A boolean, then a string: the receiver must read them in this order under code 1.
        ParcelUtils.writeBoolean(dataParcel, result);
        dataParcel.writeString(message);
        transact(1, dataParcel);
    }

    public final void reportError(String message) throws android.os.RemoteException {
        Parcel dataParcel = obtainParcel();
        // Errors send only the message, under code 2; SelfCheckConfigResultCallback sends code 4
        // with an empty parcel.
        dataParcel.writeString(message);
        transact(2, dataParcel);
    }
}
