/*
 * Function applied to a map from annotated call log row id to Transcript. For each row not staged
 * for delete, it stages an update of call_screen_details with the serialized details. It also
 * raises the data source's lastFillTimestamp to the newest lastModifiedMillis seen.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Map;

final class ScreenDetailsUpdater implements Function {
    private final CallScreenDataSource dataSource;
    private final PendingMutations pendingMutations;

    public ScreenDetailsUpdater(CallScreenDataSource callScreenDataSource, PendingMutations pendingMutations) {
        this.dataSource = callScreenDataSource;
        this.pendingMutations = pendingMutations;
    }

    @Override
    public final Object apply(Object obj) {
        CallScreenDataSource callScreenDataSource = this.dataSource;
        PendingMutations pendingMutations = this.pendingMutations;
        for (Map.Entry<Long, Transcript> entry : ((Map<Long, Transcript>) obj).entrySet()) {
            long longValue = entry.getKey().longValue();
            Transcript value = entry.getValue();
            // Rows staged for delete are skipped because updateRow refuses them. Rows staged for
            // insert are not checked here, and updateRow fails on them.
            if (!pendingMutations.pendingDeletes.contains(Long.valueOf(longValue))) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("call_screen_details", CallScreenDataSource.buildDetails(entry.getValue()).toByteArray());
                pendingMutations.updateRow(longValue, contentValues);
                // Accumulating with max keeps the timestamp from going back: at 100, a transcript
                // at 90 leaves it at 100, while one at 120 sets it to 120.
                callScreenDataSource.lastFillTimestamp.getAndAccumulate(value.lastModifiedMillis, Math::max);
            }
        }
        // Null result; the work is done through the staged mutations.
        return null;
    }
}
