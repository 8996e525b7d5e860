package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of a binder interface: checks the interface token of each call and hands the call
 * to {@link #onTransact(int, Parcel, Parcel)}.
 */
public abstract class BinderStubBase extends Binder implements IInterface {
  private final String descriptor;

  protected BinderStubBase(String descriptor) {
    this.descriptor = descriptor;
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /** Handles one call; false for an unknown code. */
  protected abstract boolean onTransact(int code, Parcel data, Parcel reply);

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code > LAST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(descriptor);
    return onTransact(code, data, reply);
  }
}
