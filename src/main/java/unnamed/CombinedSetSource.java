package unnamed;

import java.util.List;
import java.util.Set;

/** Produces from a set and an executor, each fetched from its own source */
public final class CombinedSetSource extends AbstractProducer {
  private final Provider firstSource;
  private final Provider secondSource;

  public CombinedSetSource(Provider2 dependencies, Provider2 executo,
      Provider firstSourceProvider, Provider secondSourceProvider) {

    super(executo, LogTags.forClass(CombinedSetSource.class), dependencies);
    firstSource = ProducerAdapters.asProvider(firstSourceProvider);
    secondSource = ProducerAdapters.asProvider(secondSourceProvider);
  }

  @Override
  protected final ListenableFuture fetch() {
    // transform reads index 0 as the set and index 1 as the executor, so the two sources must stay
    // in this order.
    return Futures3.combine(firstSource.get(), secondSource.get());
  }

  @Override
  public final ListenableFuture transform(Object input) {
    List lists = (List) input;
    return SetProducers.produceSet((Set) lists.get(0), (ListeningExecutor2) lists.get(1));
  }
}
