/*
 * Shared Callable that returns Boolean true; onStart schedules it with a 500 ms delay for the
 * video-charges future.
 */
package unnamed;

import java.util.concurrent.Callable;

final class TrueCallableAlt implements Callable {

  static final Callable TRUE_CALLABLE = new TrueCallableAlt();

  private TrueCallableAlt() {
  }

  @Override
  public final Object call() {
    return true;
  }
}
