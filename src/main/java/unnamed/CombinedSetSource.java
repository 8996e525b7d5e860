/*
 * Combines two upstream sources into one produced set: b waits for both sources, and c hands the
 * resulting set and executor to SafeProducedMultibindingSet.produceSet.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Produces from a set and an executor, each fetched from its own source */
public final class CombinedSetSource extends AbstractProducer {
  private final tyk firstSource;
  private final tyk secondSource;

  public CombinedSetSource(BindingProvider dependencies, BindingProvider executo,
      tyk firstSourceProvider, tyk secondSourceProvider) {

    super(executo, LogTags.forClass(CombinedSetSource.class), dependencies);
    firstSource = Producers.c(firstSourceProvider);
    secondSource = Producers.c(secondSourceProvider);
  }

  @Override
  protected final ListenableFuture b() {
    // Futures.allAsList keeps the input order and fails if either input fails, so element 0 comes
    // from firstSource and element 1 from secondSource.
    return Futures.allAsList(firstSource.d(), secondSource.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // c reads element 0 as the set and element 1 as the executor, matching the order in which b
    // lists the sources; swapping them in b would break these casts.
    List lists = (List) input;
    return SafeProducedMultibindingSet.produceSet((Set) lists.get(0), (ListeningExecutorService) lists.get(1));
  }
}
