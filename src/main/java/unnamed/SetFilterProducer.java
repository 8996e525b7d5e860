package unnamed;

import java.util.List;
import java.util.Set;

public final class SetFilterProducer extends tyu {
  private final tyk idsProvider;
  private final tyk filterProvider;

  public SetFilterProducer(uzm backgroundExecutor, uzm executor,
                           tyk idsProvider, tyk filterProvider) {
    super(executor, tzj.a(SetFilterProducer.class), backgroundExecutor);
    this.idsProvider = tzc.c(idsProvider);
    this.filterProvider = tzc.c(filterProvider);
  }

  @Override
  protected final sss b() {
    // Index 0 must be the id set and index 1 the filter, to match the casts in c.
    return ssn.k(idsProvider.d(), filterProvider.d());
  }

  @Override
  public final sss c(Object o) {
    List list = (List)o;
    Object ids = list.get(0);
    Set set = (Set) ids;
    Object o2 = list.get(1);
    ssv filter = (ssv) o2;
    return SafeProducedMultibindingSet.produceSet(set, filter);
  }
}
