package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The service side of a binder interface: checks each call's interface token and hands the call
 * to cg(), which returns false for a code it doesn't know.
 */
public abstract class BinderServiceBase extends Binder implements IInterface {
  private final String descriptor;

  protected BinderServiceBase(String descriptor) {
    this.descriptor = descriptor;
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  protected abstract boolean cg(int code, Parcel data, Parcel reply) throws RemoteException;

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(descriptor);
    return cg(code, data, reply);
  }
}
