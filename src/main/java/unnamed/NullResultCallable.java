/*
 * Stateless shared callable returning null. RegistrationWorkerScheduler uses it to end the
 * combined worker futures with a null value.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NullResultCallable implements Callable {
   static final Callable INSTANCE = new NullResultCallable();

   private NullResultCallable() {
   }

   @Override
   public final Object call() {
      return null;
   }
}
