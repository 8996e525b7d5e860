/*
 * Wraps an IBinder as an IInterface whose asBinder hands back that same binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

final class BinderWrapper2 implements IInterface {
   private final IBinder binder;

   public BinderWrapper2(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
