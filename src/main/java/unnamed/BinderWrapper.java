/*
 * Wraps a raw IBinder as an IInterface whose asBinder() returns that same binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

final class BinderWrapper implements IInterface
{
  public final IBinder binder;

  public BinderWrapper(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
