/*
 * Asynchronous step used by CallIconFutureProducer: when called, it transforms the provider's
 * value with VerifiedCallIconMapper on the given executor, yielding an optional verified call
 * icon.
 */
package unnamed;

/** Produces the verified call icon from the call verification info. */
final class IconFutureProducer implements AsyncCallable {

  private final tyk valueProvider;
  private final ListeningExecutorService executor;

  public IconFutureProducer(final tyk valueProvider, final ListeningExecutorService executor) {
    this.valueProvider = valueProvider;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture call() {
    return FutureTransforms.transform(
        this.valueProvider.d(), VerifiedCallIconMapper.INSTANCE, this.executor);
  }
}
