/*
 * Shared callable that returns null; TranscriptLoadFunction uses it to finish its combined future.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NullResultCallable2 implements Callable {
  static final Callable INSTANCE = new NullResultCallable2();

  private NullResultCallable2() {}

  @Override
  public final Object call() {
    return null;
  }
}
