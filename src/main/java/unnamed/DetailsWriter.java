/*
 * Writes loaded call verification details back as row updates and tracks the newest call creation
 * time. It reads the already completed pendingLoad value as a starting time and seeds
 * latestCreationTimeMillis with it when the map is non-empty. For each row id it then queues an
 * update of call_verification_details on the PendingMutations, skipping default details. Within
 * the loop the shared counter only moves upward, through Math::max.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Iterator;
import java.util.Map;

final class DetailsWriter implements AsyncFunction {
    private final VerifiedCallDataManager database;
    private final ListenableFuture pendingLoad;
    private final PendingMutations updater;

    public DetailsWriter(VerifiedCallDataManager verifiedCallDataManager, ListenableFuture listenableFuture, PendingMutations callLogMutations) {
        this.database = verifiedCallDataManager;
        this.pendingLoad = listenableFuture;
        this.updater = callLogMutations;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VerifiedCallDataManager verifiedCallDataManager = this.database;
        ListenableFuture listenableFuture = this.pendingLoad;
        PendingMutations callLogMutations = this.updater;
        ImmutableMap immutableMap = (ImmutableMap) obj;
        // getDone throws if pendingLoad is not finished, so this step must only run after that
        // future completes.
        long longValue = (Long) Futures.getDone(listenableFuture);
        if (!immutableMap.isEmpty()) {
            // An empty map leaves the counter untouched; otherwise it is set, not maxed, to the
            // loaded value first. Example: loaded 100 with entries at 90 and 150 ends at 150,
            // while a single entry at 90 ends at 100.
            verifiedCallDataManager.latestCreationTimeMillis.set(longValue);
            CallVerificationProto callAttributes = CallVerificationProto.DEFAULT_INSTANCE;
            Iterator it = immutableMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                long longValue2 = (Long) entry.getKey();
                CallVerificationEntry callVerificationEntry = (CallVerificationEntry) entry.getValue();
                // Null entries are skipped entirely, including for the creation-time maximum.
                if (callVerificationEntry != null) {
                    // Default details produce no row update, but their creation time still counts
                    // toward the maximum.
                    if (!callVerificationEntry.callVerificationDetails.equals(callAttributes)) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("call_verification_details", callVerificationEntry.callVerificationDetails.toByteArray());
                        callLogMutations.updateRow(longValue2, contentValues);
                    }
                    verifiedCallDataManager.latestCreationTimeMillis.getAndAccumulate(callVerificationEntry.callCreationTimeMillis, Math::max);
                }
            }
        }
        return Futures.immediateFuture(null);
    }
}
