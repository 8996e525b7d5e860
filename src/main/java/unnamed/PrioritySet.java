/*
 * An ordered list of distinct items, each stored as a Pair2 with an Integer priority; iteration
 * yields the items without their priorities.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PrioritySet implements Iterable {
  private final ArrayList items;

  public PrioritySet(){
    this.items = new ArrayList();
  }

  public PrioritySet(PrioritySet sortedSet) {
    this.items = new ArrayList(sortedSet.items);
  }

  public final void insert(Object newItem) {
    int existingIndex = -1;

    for (int i = 0; i < items.size(); i++) {
      if (((Pair2)items.get(i)).first.equals(newItem)) {
        existingIndex = i;
        break;
      }
    }

    if (existingIndex != -1) {
      // A duplicate already at priority 0 is left where it is; any other duplicate is removed so
      // it can be reinserted.
      int existingPrio = ((Integer)((Pair2)items.get(existingIndex)).second).intValue();
      if (existingPrio == 0) {
        return;
      }
      items.remove(existingIndex);
    }

    int newIndex = 0;
    // The item goes after every leading entry with priority 0 or below, so those entries stay in
    // insertion order.
    while ((newIndex < items.size()) && (((Integer)((Pair2)items.get(newIndex)).second).intValue() <= 0)) {
      newIndex++;
    }

    items.add(newIndex, new Pair2(newItem, Integer.valueOf(0)));
  }

  @Override
  public final Iterator iterator() {
    return Iterators.transform(items.iterator(), PairFirstFunction.INSTANCE);
  }
}
