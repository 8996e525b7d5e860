package unnamed;

import java.util.List;
import java.util.Set;

/** Produces a set from the given set input and executor input. */
public final class ActionSetMerger extends AbstractProducer {

  private final Producer setSource;
  private final Producer valueSource;

  public ActionSetMerger(
      Provider context,
      Provider executorProvider,
      Producer setProvider,
      Producer valueProvider) {
    super(executorProvider, LogTags.forClass(ActionSetMerger.class), context);
    setSource = ProviderUtil.wrap(setProvider);
    valueSource = ProviderUtil.wrap(valueProvider);
  }

  @Override
  protected ListenableFuture getDependencies() {
    // Keep this order: produce casts index 0 to Set and index 1 to ListeningExecutor2.
    return Futures3.allAsList(setSource.get(), valueSource.get());
  }

  @Override
  public ListenableFuture produce(Object inputs) {
    List inputsList = (List) inputs;
    return SafeProducedMultibindingSet.produceSet(
        (Set) inputsList.get(0), (ListeningExecutor2) inputsList.get(1));
  }
}
