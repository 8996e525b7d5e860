/*
 * Picks at most one NotificationBuilders entry per slot: for slots 1, 2 and 3 in turn,
 * SlotIdPredicate filters the set and PriorityValueExtractor picks the smallest type value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Optional;

public final class CallsByIdProducer extends AbstractProducer {
  private final tyk inputProvider;
  
  public CallsByIdProducer(BindingProvider provider2, BindingProvider executorProvider, tyk inputProvider) {
    super(executorProvider, LogTags.forClass(CallsByIdProducer.class), provider2);
    this.inputProvider = Producers.c(inputProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    return this.inputProvider.d();
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    ImmutableCollection calls = (ImmutableSet) input;
    ArrayList arrayList = new ArrayList();
    // Keep the lowest-priority-value entry for each slot.
    for (int i : new int[] { 1, 2, 3 }) {
      // Example: slot 1 entries with values 5 and 2 and one slot 3 entry with 7 give a list of the
      // value-2 entry, then the value-7 one; slot 2, with no entries, adds nothing.
      Optional optional = calls.stream().filter(new SlotIdPredicate(i)).min(Comparator.comparingInt(PriorityValueExtractor.INSTANCE));
      optional.ifPresent(arrayList::add);
    } 
    return Futures.immediateFuture(ImmutableList.copyOf(arrayList));
  }
}
