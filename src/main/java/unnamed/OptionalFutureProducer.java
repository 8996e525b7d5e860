/*
 * Asynchronous step used by VerifiedCallIconProducer: when called, it wraps the provider's value
 * with Optional.of on the given executor, which rejects null, so the value must be non-null.
 */
package unnamed;

import java.util.Optional;

/** Wraps the produced value in an Optional. */
final class OptionalFutureProducer implements AsyncCallable {

  private final tyk valueProvider;
  private final ListeningExecutorService executor;

  public OptionalFutureProducer(final tyk valueProvider, final ListeningExecutorService executor) {
    this.valueProvider = valueProvider;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture call() {
    return FutureTransforms.transform(
        this.valueProvider.d(), Optional::of, this.executor);
  }
}
