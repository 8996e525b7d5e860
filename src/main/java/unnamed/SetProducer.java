package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A producer of a set gathered from other producers: some give one element each, some a whole
 * collection of elements. Built with the SetProducerBuilder from f(); computes once, when all contributors are
 * done, and fails if any of them fails.
 */
public final class SetProducer implements tyk<Set<Object>> {

  private final List<tyk> elements;
  private final List<tyk> collections;
  private ListenableFuture<Set<Object>> result;

  SetProducer(List<tyk> elements, List<tyk> collections) {
    this.elements = elements;
    this.collections = collections;
  }

  /** A builder expecting the given numbers of element and collection contributors. */
  public static SetProducerBuilder f(int elementCount, int collectionCount) {
    return new SetProducerBuilder(elementCount, collectionCount);
  }

  @Override
  public synchronized ListenableFuture<Set<Object>> d() {
    if (result == null) {
      List<ListenableFuture<?>> futures = new ArrayList<>();
      for (tyk element : elements) {
        futures.add(Futures.nonCancellationPropagating(element.d()));
      }
      for (tyk collection : collections) {
        futures.add(Futures.nonCancellationPropagating(collection.d()));
      }
      final int elementCount = elements.size();
      Function<List<Object>, Set<Object>> gather = values -> {
        Set<Object> set = new LinkedHashSet<>(values.subList(0, elementCount));
        for (Object collection : values.subList(elementCount, values.size())) {
          set.addAll((Collection<?>) collection);
        }
        return Collections.unmodifiableSet(set);
      };
      result = Futures.transform(Futures.allAsList((Iterable) futures), gather, DirectExecutor.INSTANCE);
    }
    return result;
  }
}
