/*
 * Shared no-op task returning null, for chains that need a callable.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyCallable implements Callable {
  static final Callable INSTANCE = new EmptyCallable();

  private EmptyCallable() {
  }

  @Override
  public final Object call() {
    return null;
  }
}
