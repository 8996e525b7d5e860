package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of a binder interface: cY() starts a call's data with the interface token and
 * e() sends it and checks the reply for an exception.
 */
public abstract class BinderClientBase implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected BinderClientBase(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  protected final Parcel cY() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Sends the call; a failed transaction (dead or failing remote) is thrown unchecked. */
  protected final void e(int code, Parcel data) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      throw e.rethrowAsRuntimeException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }
}
