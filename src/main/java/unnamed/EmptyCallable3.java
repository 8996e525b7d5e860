/*
 * Stateless shared Callable that returns null, used to join futures whose values are not needed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyCallable3 implements Callable {
  static final Callable INSTANCE = new EmptyCallable3();

  private EmptyCallable3() {}

  @Override
  public final Object call() {
    return null;
  }
}
