/*
 * Accumulates staged call log inserts, updates and deletes, keyed by row id, in concurrent
 * collections. updateRow merges repeated updates to one row and refuses rows staged for insert or
 * delete. isEmpty reports whether anything is staged.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/** Collects pending inserts, updates and deletes of call log rows. */
public final class PendingMutations {
  /**
   * Row ids are Long keys; pendingDeletes is a skip list set, so its ids stay in ascending order.
   */
  public final Map pendingInserts;
  public final Map pendingUpdates;
  public final Set pendingDeletes;
  public final Map latestTimestamps;

  public PendingMutations() {
    this.pendingInserts = new ConcurrentHashMap();
    this.pendingUpdates = new ConcurrentHashMap();
    this.pendingDeletes = new ConcurrentSkipListSet();
    this.latestTimestamps = new ConcurrentHashMap();
  }

  public final void updateRow(long rowId, ContentValues newValues) {
    Map map = this.pendingInserts;
    Long l = rowId;

    Preconditions.checkArgument(
        !map.containsKey(l), "Can't update row scheduled for insert");
    Preconditions.checkArgument(
        !this.pendingDeletes.contains(l), "Can't update row scheduled for delete");

    // On a second update the stored ContentValues absorbs the new ones, with later values winning
    // per key: {a=1} then {a=2,b=3} gives {a=2,b=3}. The first update stores the caller's object
    // itself, so later merges change that object.
    ContentValues existingValues = (ContentValues) this.pendingUpdates.get(l);

    if (existingValues != null) {
      existingValues.putAll(newValues);
    } else {
      // If there aren't yet any values for this update, just write it.
      this.pendingUpdates.put(l, newValues);
    }
  }

  public final boolean isEmpty() {
    // latestTimestamps does not count toward emptiness.
    return this.pendingInserts.isEmpty()
        && this.pendingUpdates.isEmpty()
        && this.pendingDeletes.isEmpty();
  }
}
