package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SelfCheckCallbackProxy extends BinderProxyBase implements IInterface {

    public SelfCheckCallbackProxy(IBinder delegate) {
        super(delegate, "com.android.dialer.selfcheck.service.SelfCheckCallback");
    }

    public final void reportResult(boolean result, String message) {
        Parcel dataParcel = obtainData();
        ParcelCodec.writeBoolean(dataParcel, result);
        dataParcel.writeString(message);
        transact(1, dataParcel);
    }

    public final void reportError(String message) {
        Parcel dataParcel = obtainData();
        dataParcel.writeString(message);
        transact(2, dataParcel);
    }
}
