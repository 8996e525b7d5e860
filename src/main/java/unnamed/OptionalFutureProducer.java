package unnamed;

import java.util.Optional;

/** Wraps the produced value in an Optional. */
final class OptionalFutureProducer implements FutureCallable {

  private final InputProducer valueProvider;
  private final ListeningExecutor2 executor;

  public OptionalFutureProducer(final InputProducer valueProvider, final ListeningExecutor2 executor) {
    this.valueProvider = valueProvider;
    this.executor = executor;
  }

  @Override
  public final ResultFuture call() {
    // Optional.of rejects null, so a null value fails the returned future with
    // NullPointerException.
    return Futures2.transform(
        this.valueProvider.get(), Optional::of, this.executor);
  }
}
