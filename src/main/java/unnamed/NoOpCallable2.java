/*
 * Stateless shared callable: call only reads VerificationTable.VERSION and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NoOpCallable2 implements Callable {
   public static final Callable INSTANCE = new NoOpCallable2();

   private NoOpCallable2() {
   }

   @Override
   public final Object call() {
      int version = VerificationTable.VERSION;
      return null;
   }
}
