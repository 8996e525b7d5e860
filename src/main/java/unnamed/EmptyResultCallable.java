/*
 * Singleton Callable returning null, used as the result of a combined write future.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyResultCallable
    implements Callable {
  static final Callable INSTANCE = new EmptyResultCallable();

  private EmptyResultCallable() {}

  @Override
  public final Object call() {
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    return null;
  }
}
