/*
 * Shared Callable that does nothing and returns null; the private constructor leaves INSTANCE as
 * the only instance.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NoOpCallable4 implements Callable {

  static final Callable INSTANCE;

  static {
    INSTANCE = new NoOpCallable4();
  }

  private NoOpCallable4() {}

  @Override
  public final Object call() {
    Logger5 logger = CallRecordingImpl.LOGGER;
    return null;
  }
}
