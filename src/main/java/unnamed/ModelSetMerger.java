/*
 * Combines a set from one source with an executor from another and passes both to
 * SafeProducedMultibindingSet.produceSet. The constructor wraps both providers, b waits on them
 * together, and c unpacks the combined list by position.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Produces a set from the given set input and executor input. */
public final class ModelSetMerger extends AbstractProducer {

  private final tyk setSource;
  private final tyk valueSource;

  public ModelSetMerger(
      BindingProvider context,
      BindingProvider executorProvider,
      tyk setProvider,
      tyk valueProvider) {
    super(executorProvider, LogTags.forClass(ModelSetMerger.class), context);
    setSource = Producers.c(setProvider);
    valueSource = Producers.c(valueProvider);
  }

  @Override
  protected ListenableFuture b() {
    return Futures.allAsList(setSource.d(), valueSource.d());
  }

  @Override
  public ListenableFuture c(Object inputs) {
    // Element 0 is the set and element 1 the executor, the order b gives them to allAsList.
    List inputsList = (List) inputs;
    return SafeProducedMultibindingSet.produceSet(
        (Set) inputsList.get(0), (ListeningExecutorService) inputsList.get(1));
  }
}
