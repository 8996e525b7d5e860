package unnamed;

import java.util.List;

/**
 * Pairs the verified-call checker with a deferred producer that wraps the icon value in an
 * Optional.
 */
public final class VerifiedCallIconProducer extends ProducesMethodBase {

  private final InputProducer callProvider;
  private final InputProducer iconProvider;
  private final InputProducer executorProvider;

  public VerifiedCallIconProducer(
      Provider2 featureProvider,
      Provider2 backgroundExecutor,
      InputProducer callProvider,
      InputProducer iconProvider,
      InputProducer executorProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(VerifiedCallIconProducer.class),
        featureProvider
    );
    this.callProvider = ProducerFutures.nonCancellingView(callProvider);
    this.iconProvider = ProducerFutures.nonCancellingView(iconProvider);
    this.executorProvider = ProducerFutures.nonCancellingView(executorProvider);
  }

  @Override
  protected final ResultFuture gatherInputs() {
    // The icon input is not gathered here. It is read only when the OptionalFutureProducer's
    // call() runs. Index 0 is the checker and index 1 is the executor.
    return Futures3.allAsList(this.callProvider.get(), this.executorProvider.get());
  }

  @Override
  public final ResultFuture produce(Object input) {
    final List combinerInput = (List) input;
    return Futures3.immediateFuture(
        ProducerFeature.createWithProducer(
            (VerifiedCallEnabledChecker)
                combinerInput.get(0),
            new OptionalFutureProducer(
                this.iconProvider, (ListeningExecutor2)
                    combinerInput.get(1))));
  }
}
