/*
 * Takes a set and a ListeningExecutorService from two providers and returns the future that
 * SafeProducedMultibindingSet.produceSet gives for them.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SetFilterProducer extends AbstractProducer {
  private final tyk idsProvider;
  private final tyk filterProvider;

  public SetFilterProducer(BindingProvider backgroundExecutor, BindingProvider executor,
                           tyk idsProvider, tyk filterProvider) {
    super(executor, LogTags.forClass(SetFilterProducer.class), backgroundExecutor);
    this.idsProvider = Producers.c(idsProvider);
    this.filterProvider = Producers.c(filterProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(idsProvider.d(), filterProvider.d());
  }

  @Override
  public final ListenableFuture c(Object o) {
    List list = (List)o;
    Object ids = list.get(0);
    Set set = (Set) ids;
    Object o2 = list.get(1);
    ListeningExecutorService filter = (ListeningExecutorService) o2;
    // Returned directly rather than wrapped with Futures.immediateFuture as the other producers
    // do, so completion depends on what produceSet returns.
    return SafeProducedMultibindingSet.produceSet(set, filter);
  }
}
