/*
 * Reports, as a completed Boolean future, whether any Inhibitor in the set has code 2, the code
 * StatusNameFunction names LEGACY_REVELIO; an empty set gives false.
 */
package unnamed;

import java.util.Iterator;

public final class HasCallOfTypeProducer extends AbstractProducer {
  private final tyk callsProvider;
  
  public HasCallOfTypeProducer(BindingProvider provider2, BindingProvider executorProvider, tyk callsProvider) {
    super(executorProvider, LogTags.forClass(HasCallOfTypeProducer.class), provider2);
    this.callsProvider = Producers.c(callsProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    return this.callsProvider.d();
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    boolean found = false;
    Iterator iterator = ((ImmutableSet) input).iterator();
    while (iterator.hasNext()) {
      Inhibitor inhibitor = (Inhibitor) iterator.next();
      if (inhibitor.getCode() == 2) {
        found = true;
        // The loop stops at the first match, since one is enough.
        break;
      } 
    } 
    return Futures.immediateFuture(Boolean.valueOf(found));
  }
}
