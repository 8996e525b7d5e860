package unnamed;

import java.util.function.Function;

/** Runs a producer, turning a thrown exception into a failed future. */
final class ProducerRunner implements Function<AsyncCallable<?>, ListenableFuture<?>> {
  static final Function<AsyncCallable<?>, ListenableFuture<?>> INSTANCE = new ProducerRunner();

  private ProducerRunner() {}

  @Override
  public ListenableFuture<?> apply(AsyncCallable<?> callable) {
    // Only Exceptions become failed futures; an Error still propagates and stops building the
    // whole set.
    try {
      return callable.call();
    } catch (Exception exception) {
      return Futures.immediateFailedFuture(exception);
    }
  }
}
