/*
 * Groups messages by their label into an immutable map from each label to an immutable set of the
 * messages that carry it. A first pass fills mutable ArrayMap and ArraySet buckets. A second pass
 * copies each bucket into an immutable set for the result.
 */
package unnamed;

import android.util.ArrayMap;

import android.util.ArraySet;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

final class GroupByKeyCallable implements Callable {
  private final ImmutableSet items;

  public GroupByKeyCallable(ImmutableSet pairs) {
    this.items = pairs;
  }

  @Override
  public final Object call() {
    ImmutableSet pairs = this.items;
    Map buckets = new ArrayMap();
    Iterator iter = pairs.iterator();
    while (iter.hasNext()) {
      ProtoMessage pair = (ProtoMessage) iter.next();
      String letter = pair.label;
      Set entry = (Set) buckets.get(letter);
      // The first message seen with a label creates that label's bucket. For labels a, b, a the
      // result has two keys, and a maps to two messages.
      if (entry == null) {
        entry = new ArraySet();
        buckets.put(letter, entry);
      }
      entry.add(pair);
    }

    ImmutableMapBuilder builder = new ImmutableMapBuilder();
    Iterator iter2 = buckets.entrySet().iterator();
    while (iter2.hasNext()) {
      Map.Entry entry2 = (Map.Entry) iter2.next();
      String letter = (String) entry2.getKey();
      Set entries = (Set) entry2.getValue();
      ImmutableSet copy = ImmutableSet.copyOf((Set) entries);
      builder.put(letter, copy);
    }

    return builder.build();
  }
}
