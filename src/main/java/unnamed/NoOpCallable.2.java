package unnamed;

import java.util.concurrent.Callable;

/**
 * Stateless shared instance whose call always returns null.
 */
public final class NoOpCallable implements Callable {
   public static final Callable INSTANCE = new NoOpCallable();

   private NoOpCallable() {
   }

   @Override
   public final Object call() {
      return null;
   }
}
