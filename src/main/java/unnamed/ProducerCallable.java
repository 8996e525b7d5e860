package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

/** Wraps a callable as a producer of an immediate future. */
final class ProducerCallable<T> implements AsyncCallable<Optional<T>> {

  private final Callable<Optional<T>> callable;

  public ProducerCallable(Callable<Optional<T>> callable) {
    this.callable = callable;
  }

  @Override
  public ListenableFuture<Optional<T>> call() {
    try {
      // The callable runs now, on the thread calling a(), not later through the returned future.
      return Futures.immediateFuture(callable.call());
    } catch (Throwable throwable) {
      // Any throwable, checked ones included, reaches the caller of a() unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  /** Rethrows the given throwable unchanged, even if it is a checked exception. */
  @SuppressWarnings("unchecked")
  private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
    // The cast is erased, so the throwable is rethrown as is. The return type only lets callers
    // write throw.
    throw (X) thrown;
  }
}
