package unnamed;

import java.util.Iterator;

/**
 * Reports whether any entry in the set has code 2; an empty set gives false.
 */
public final class HasCallOfTypeProducer extends AbstractProducer {
  private final Provider callsProvider;
  
  public HasCallOfTypeProducer(Provider2 provider2, Provider2 executorProvider, Provider callsProvider) {
    super(executorProvider, LogTags.tagFor(HasCallOfTypeProducer.class), provider2);
    this.callsProvider = ProviderUtil.asProvider(callsProvider);
  }
  
  @Override
  protected final ListenableFuture getInput() {
    return this.callsProvider.get();
  }
  
  @Override
  public final ListenableFuture produce(Object input) {
    boolean found = false;
    Iterator iterator = ((ImmutableSet) input).iterator();
    while (iterator.hasNext()) {
      Inhibitor inhibitor = (Inhibitor) iterator.next();
      if (inhibitor.getCode() == 2) {
        found = true;
        // Stop at the first match; later entries cannot change the result.
        break;
      } 
    } 
    return Futures3.immediateValue(Boolean.valueOf(found));
  }
}
