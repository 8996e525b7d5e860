package unnamed;

import java.util.concurrent.Callable;

/** Callable that always returns {@code null}. */
final class NullCallable implements Callable {
  static final Callable INSTANCE =
      new NullCallable();

  private NullCallable() {}

  @Override
  public final Object call() {
    return null;
  }
}
