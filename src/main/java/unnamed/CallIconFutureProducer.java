package unnamed;

import java.util.List;

/** Produces the verified call icon future when the feature checker allows it. */
public final class CallIconFutureProducer extends ProducesMethodBase {

  private final InputProducer callProvider;
  private final InputProducer contextProvider;
  private final InputProducer executorProvider;

  public CallIconFutureProducer(
      Provider2 featureProvider,
      Provider2 backgroundExecutor,
      InputProducer callProvider,
      InputProducer contextProvider,
      InputProducer executorProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(CallIconFutureProducer.class),
        featureProvider
    );
    this.callProvider = ProducerFutures.nonCancellingView(callProvider);
    this.contextProvider = ProducerFutures.nonCancellingView(contextProvider);
    this.executorProvider = ProducerFutures.nonCancellingView(executorProvider);
  }

  @Override
  protected final ResultFuture gatherInputs() {
    // The context input is not gathered here. Its value is requested only when
    // IconFutureProducer.call() runs. Index 0 is the checker and index 1 is the executor.
    return Futures3.allAsList(this.callProvider.get(), this.executorProvider.get());
  }

  @Override
  public final ResultFuture produce(Object input) {
    final List combinerInput = (List) input;
    // Returns a deferred producer instead of an icon, so no icon work happens until the feature
    // invokes it.
    return Futures3.immediateFuture(
        ProducerFeature.createWithProducer(
            (VerifiedCallEnabledChecker)
                combinerInput.get(0),
            new IconFutureProducer(
                this.contextProvider, (ListeningExecutor2)
                    combinerInput.get(1))));
  }
}
