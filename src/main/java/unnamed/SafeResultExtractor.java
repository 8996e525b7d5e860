/*
 * Reads a finished future's Optional result. A failed or cancelled future makes getDone throw; the
 * failure is logged and turned into null, which ProducedSetCallable drops.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

/** Extracts the result of the future in a safe mode by logging the failure. */
final class SafeResultExtractor implements Function<ListenableFuture<?>, Optional<?>> {
  static final Function<ListenableFuture<?>, Optional<?>> INSTANCE = new SafeResultExtractor();

  private SafeResultExtractor() {}

  @Override
  public Optional<?> apply(ListenableFuture<?> future) {
    try {
      // getDone does not block; here it runs only after whenAllComplete, so each future is already
      // done.
      return (Optional<?>) Futures.getDone(future);
    } catch (Exception exception) {
      SafeProducedMultibindingSet.LOGGER
          .atSevere()
          .withCause(exception)
          .X(
              "com/android/dialer/featurefactory/SafeProducedMultibindingSet",
              "lambda$get$1",
              67,
              "SafeProducedMultibindingSet.java")
          .q("production failed");
    }
    return null;
  }
}
