/*
 * Turns a map keyed by normalized number into a map keyed by ids. Each entry is copied to every id
 * in the set that subscriberIdsByKey holds for its number.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class RemapEntriesByKeyFn
    implements Function {
  private final ImmutableMap subscriberIdsByKey;

  public RemapEntriesByKeyFn(ImmutableMap subscriberIdsByKey) {
    this.subscriberIdsByKey = subscriberIdsByKey;
  }

  @Override
  public final Object apply(Object obj) {
    ImmutableMap subscriberIdsByKey = this.subscriberIdsByKey;
    ImmutableMap entriesByKey = (ImmutableMap) obj;
    ImmutableMapBuilder remapped = new ImmutableMapBuilder();
    Iterator entryIterator = entriesByKey.entrySet().iterator();
    while (entryIterator.hasNext()) {
      Map.Entry entry = (Map.Entry) entryIterator.next();
      String key = (String) entry.getKey();
      CallerIdEntry value = (CallerIdEntry) entry.getValue();
      // Each result key is expected to be a key of subscriberIdsByKey, which holds when the
      // results come from querying exactly those keys.
      Iterator subscriberIdIterator = ((ImmutableSet) subscriberIdsByKey.get(key)).iterator();
      while (subscriberIdIterator.hasNext()) {
        remapped.put((ProtoMessage) subscriberIdIterator.next(), value);
      }
    }
    return remapped.build();
  }
}
