/*
 * Shared Callable that returns Boolean true; onStart schedules it with a 2000 ms delay for the
 * camera-permission future.
 */
package unnamed;

import java.util.concurrent.Callable;

final class TrueCallable implements Callable {

  static final Callable TRUE_CALLABLE = new TrueCallable();

  private TrueCallable() {
  }

  @Override
  public final Object call() {
    return true;
  }
}
