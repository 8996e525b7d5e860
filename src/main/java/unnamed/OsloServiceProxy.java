/*
 * Client side of OsloService over Binder. Each call fills the parcel obtained from cY with its
 * arguments and hands it to e, using code 1 for registerListener and 2 for unregisterListener.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class OsloServiceProxy extends BinderClientBase implements OsloService {
    public OsloServiceProxy(IBinder remote) {
        super(remote, "com.google.oslo.service.serviceinterface.aidl.IOsloService");
    }

    @Override
    public final void registerListener(IBinder serviceBinder, IBinder callbackBinder, int type, Bundle extras) {
        // The write order (two binders, the int, then the Bundle) must match the read order in
        // OsloServiceStub.cg.
        Parcel parcel = this.cY();
        parcel.writeStrongBinder(serviceBinder);
        parcel.writeStrongBinder(callbackBinder);
        parcel.writeInt(type);
        ParcelUtils.writeParcelable(parcel, extras);
        this.e(1, parcel);
    }

    @Override
    public final void unregisterListener(IBinder serviceBinder, IBinder callbackBinder) {
        Parcel parcel = this.cY();
        parcel.writeStrongBinder(serviceBinder);
        parcel.writeStrongBinder(callbackBinder);
        this.e(2, parcel);
    }
}
