/*
 * Builds a producer feature for the verified call icon from the enabled checker and an executor.
 * c() wraps an OptionalFutureProducer over the icon provider, so the icon is read only when that
 * producer is called, and its value comes back in an Optional.
 */
package unnamed;

import java.util.List;

public final class VerifiedCallIconProducer extends AbstractProducer {

  private final tyk callProvider;
  private final tyk iconProvider;
  private final tyk executorProvider;

  public VerifiedCallIconProducer(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk callProvider,
      tyk iconProvider,
      tyk executorProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(VerifiedCallIconProducer.class),
        featureProvider
    );
    this.callProvider = Producers.c(callProvider);
    this.iconProvider = Producers.c(iconProvider);
    this.executorProvider = Producers.c(executorProvider);
  }

  @Override
  protected final ListenableFuture b() {
    // The icon provider is not awaited here; index 0 is the checker and index 1 the executor that
    // c() casts.
    return Futures.allAsList(this.callProvider.d(), this.executorProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    final List combinerInput = (List) input;
    return Futures.immediateFuture(
        ProducerFeature.createWithProducer(
            (VerifiedCallEnabledChecker)
                combinerInput.get(0),
            new OptionalFutureProducer(
                this.iconProvider, (ListeningExecutorService)
                    combinerInput.get(1))));
  }
}
