/*
 * Applies a finished map of call log id to CallerIdResponse onto the pending mutations, together
 * with callee ids from a second finished future. Each id's values go into its pending insert if
 * one exists, else into its pending update, else into a new update row created for it.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

final class PhoneLookupValuesCallable implements Callable {
    private final ListenableFuture responsesFuture;
    private final ListenableFuture calleeIdsFuture;
    private final PendingMutations pendingMutations;

    public PhoneLookupValuesCallable(ListenableFuture responsesFuture, ListenableFuture calleeIdsFuture, PendingMutations pendingMutations) {
        this.responsesFuture = responsesFuture;
        this.calleeIdsFuture = calleeIdsFuture;
        this.pendingMutations = pendingMutations;
    }

    @Override
    public final Object call() {
        ListenableFuture responsesFuture = this.responsesFuture;
        ListenableFuture calleeIdsFuture = this.calleeIdsFuture;
        PendingMutations pendingMutations = this.pendingMutations;
        // Both futures must already be done; getDone throws otherwise.
        ImmutableMap flagsBuilderFactory = (ImmutableMap) Futures.getDone(responsesFuture);
        ImmutableMap flagsBuilderFactory2 = (ImmutableMap) Futures.getDone(calleeIdsFuture);

        Iterator iterator = flagsBuilderFactory.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            long callLogId = (Long) next.getKey();
            CallerIdResponse callerIdResponse = (CallerIdResponse) next.getValue();
            Long boxedCallLogId = callLogId;
            ContentValues contentValues = (ContentValues) pendingMutations.pendingInserts.get(boxedCallLogId);

            // Example: id 7 with no insert but an existing update has its values added to that
            // update; id 8 with neither gets a fresh ContentValues put into pendingUpdates.
            if (contentValues == null) {
                contentValues = (ContentValues) pendingMutations.pendingUpdates.get(boxedCallLogId);
                if (contentValues == null) {
                    ContentValues contentValues2 = new ContentValues();
                    // Missing callee ids fall back to the default message in every branch.
                    PhoneLookupDataSource.populateContentValues(contentValues2, callerIdResponse,
                            (CalleeIdMessage) flagsBuilderFactory2.getOrDefault(boxedCallLogId, CalleeIdMessage.DEFAULT_INSTANCE));
                    pendingMutations.pendingUpdates.put(boxedCallLogId, contentValues2);
                    continue;
                }
            }
            PhoneLookupDataSource.populateContentValues(contentValues, callerIdResponse,
                    (CalleeIdMessage) flagsBuilderFactory2.getOrDefault(boxedCallLogId, CalleeIdMessage.DEFAULT_INSTANCE));
        }

        return null;
    }
}
