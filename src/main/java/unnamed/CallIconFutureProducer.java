/*
 * Builds a producer feature for the verified call icon once the enabled checker and an executor
 * are available. b() gathers these two inputs in a fixed order, and c() unpacks them by index and
 * hands a new IconFutureProducer, which reads from the context provider, to
 * ProducerFeature.createWithProducer.
 */
package unnamed;

import java.util.List;

/** Produces the verified call icon future when the feature checker allows it. */
public final class CallIconFutureProducer extends AbstractProducer {

  private final tyk callProvider;
  private final tyk contextProvider;
  private final tyk executorProvider;

  public CallIconFutureProducer(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk callProvider,
      tyk contextProvider,
      tyk executorProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(CallIconFutureProducer.class),
        featureProvider
    );
    this.callProvider = Producers.c(callProvider);
    this.contextProvider = Producers.c(contextProvider);
    this.executorProvider = Producers.c(executorProvider);
  }

  @Override
  protected final ListenableFuture b() {
    // The checker is index 0 and the executor index 1; c() casts by these positions, so any
    // reordering here must be matched there.
    return Futures.allAsList(this.callProvider.d(), this.executorProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    final List combinerInput = (List) input;
    // The context provider is not awaited in b(); it is passed on and read only when the icon
    // producer is called.
    return Futures.immediateFuture(
        ProducerFeature.createWithProducer(
            (VerifiedCallEnabledChecker)
                combinerInput.get(0),
            new IconFutureProducer(
                this.contextProvider, (ListeningExecutorService)
                    combinerInput.get(1))));
  }
}
