/*
 * For each timestamp-to-row entry, registers an update carrying only the timestamp, but only when
 * that row is not already pending as a delete, an update or an insert.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Map;
import java.util.Set;

final class MissingTimestampsInserter implements Function {
    private final PendingMutations request;

    public MissingTimestampsInserter(PendingMutations request) {
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        PendingMutations request = this.request;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
            if (!request.pendingDeletes.contains(entry.getValue()) && !request.pendingUpdates.containsKey(entry.getValue()) && !request.pendingInserts.containsKey(entry.getValue())) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("timestamp", (Long) entry.getKey());
                // For example, the entry 5000 → 42, with row 42 not pending, calls updateRow(42,
                // {timestamp: 5000}); the function always returns null.
                request.updateRow((Long) entry.getValue(), contentValues);
            }
        }
        return null;
    }
}
