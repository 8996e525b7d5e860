package unnamed;

import java.util.Iterator;
import java.util.Map;

final class RemapEntriesByKeyFn
    implements rvx {
  private final sce subscriberIdsByKey;

  public RemapEntriesByKeyFn(sce subscriberIdsByKey) {
    this.subscriberIdsByKey = subscriberIdsByKey;
  }

  @Override
  public final Object a(Object obj) {
    sce subscriberIdsByKey = this.subscriberIdsByKey;
    sce entriesByKey = (sce) obj;
    scc remapped = new scc();
    Iterator entryIterator = entriesByKey.entrySet().iterator();
    while (entryIterator.hasNext()) {
      Map.Entry entry = (Map.Entry) entryIterator.next();
      String key = (String) entry.getKey();
      CallerIdEntry value = (CallerIdEntry) entry.getValue();
      Iterator subscriberIdIterator = ((scu) subscriberIdsByKey.get(key)).iterator();
      while (subscriberIdIterator.hasNext()) {
        remapped.b((ProtoMessage) subscriberIdIterator.next(), value);
      }
    }
    return remapped.a();
  }
}
