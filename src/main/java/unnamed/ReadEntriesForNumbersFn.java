/*
 * Looks up stored entries for the keys of a map from normalized number to a set of ids, then
 * re-keys the results by those ids. The keys are split into buckets, and each bucket is read with
 * a SELECT of number, info blob and creation time filtered by IN (?,...). The per-bucket maps are
 * merged once every read has finished. RemapEntriesByKeyFn then copies each found entry to every
 * id in the set for its number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReadEntriesForNumbersFn
    implements AsyncFunction {
  private final CallerIdFeedbackDatabase database;

  public ReadEntriesForNumbersFn(CallerIdFeedbackDatabase database) {
    this.database = database;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    CallerIdFeedbackDatabase db = database;
    ImmutableMap subscriberIdsByKey = (ImmutableMap) obj;
    ImmutableCollection phoneNumbers = subscriberIdsByKey.keySet();
    ListenableFuture entries;
    // With no keys, no query runs; an already completed empty map is remapped, which gives an
    // empty result.
    if (phoneNumbers.isEmpty()) {
      entries = Futures.immediateFuture(EmptyImmutableMap.INSTANCE);
    } else {
      ArrayList futures = new ArrayList();
      for (List bucketList : (Iterable<List>) Iterators.partition(phoneNumbers)) {
        QueryBuilder SQL = new QueryBuilder();
        SQL.append("SELECT normalized_phone_number, caller_id_feedback_info, feedback_creation_time_millis FROM caller_id_feedback WHERE normalized_phone_number IN (?");
        Iterator iterator = bucketList.iterator();
        while (true) {
          SQL.addArg((String) iterator.next());
          if (!iterator.hasNext()) {
            break;
          }
          SQL.append(",?");
        }
        SQL.append(")");
        Query translatedQuery = SQL.build();
        futures.add(db.table.read(new ReadEntriesByNumbersFn(translatedQuery)));
      }
      // combines the maps
      entries = FutureTransforms.whenAllSucceed(futures).call(new MergeEntryMapsCallable(futures), db.executor);
    }
    return FutureTransforms.transform(entries, new RemapEntriesByKeyFn(subscriberIdsByKey), db.executor);
  }
}
