/*
 * Merges the results of four finished lookups into the pending call log mutations and the data
 * source's pending state. It maps each call log id to its stored caller id response and fills
 * pending inserts with it. It adds to keysToDelete every number whose rows are all being deleted.
 * It compares fresh responses with stored ones to decide which rows changed, queues changed
 * responses in pendingNames by number, and returns a map from call log id to the new response.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.util.ArraySet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

final class PhoneLookupMergeCallable implements Callable {
    private final PhoneLookupDataSource dataSource;
    private final ListenableFuture lookupIdsFuture;
    private final ListenableFuture entriesFuture;
    private final ListenableFuture responsesFuture;
    private final ListenableFuture calleeIdsFuture;
    private final PendingMutations pendingMutations;

    public PhoneLookupMergeCallable(PhoneLookupDataSource phoneLookupDataSource, ListenableFuture lookupIdsFuture, ListenableFuture entriesFuture, ListenableFuture responsesFuture, ListenableFuture calleeIdsFuture, PendingMutations pendingMutations) {
        this.dataSource = phoneLookupDataSource;
        this.lookupIdsFuture = lookupIdsFuture;
        this.entriesFuture = entriesFuture;
        this.responsesFuture = responsesFuture;
        this.calleeIdsFuture = calleeIdsFuture;
        this.pendingMutations = pendingMutations;
    }

    @Override
    public final Object call() {
        PhoneLookupDataSource phoneLookupDataSource = this.dataSource;
        ListenableFuture lookupIdsFuture = this.lookupIdsFuture;
        ListenableFuture entriesFuture = this.entriesFuture;
        ListenableFuture responsesFuture = this.responsesFuture;
        ListenableFuture calleeIdsFuture = this.calleeIdsFuture;
        PendingMutations pendingMutations = this.pendingMutations;
        // Futures.getDone throws unless each future has already completed, so this must run after
        // all four have finished.
        Map rowIdsByKey = ((LookupIndex) Futures.getDone(lookupIdsFuture)).rowIdsByKey;
        ImmutableMap entries = (ImmutableMap) Futures.getDone(entriesFuture);
        ImmutableMap responses = (ImmutableMap) Futures.getDone(responsesFuture);
        ImmutableMap calleeIds = (ImmutableMap) Futures.getDone(calleeIdsFuture);
        ImmutableMapBuilder flagsBuilder = ImmutableMap.builder();

        // Each lookup key in entries is expected to have a row id set in rowIdsByKey; a stored
        // null response counts as the default response.
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            ProtoMessage lookupKey = (ProtoMessage) next.getKey();
            CallerIdResponse response = ((CallerIdEntry) next.getValue()).response;
            if (response == null) {
                response = CallerIdResponse.DEFAULT_INSTANCE;
            }
            for (Long callLogId : (Set<Long>) rowIdsByKey.get(lookupKey)) {
                flagsBuilder.put(callLogId, response);
            }
        }

        ImmutableMap responsesByCallLogId = flagsBuilder.build();

        // Only inserts are filled here. A row gets values only if its id has a stored response,
        // with the default callee id when none was found.
        for (Map.Entry entry : (Set<Map.Entry>) pendingMutations.pendingInserts.entrySet()) {
            long callLogId = (Long) entry.getKey();
            ContentValues contentValues = (ContentValues) entry.getValue();
            Long boxedCallLogId = callLogId;
            CallerIdResponse response = (CallerIdResponse) responsesByCallLogId.get(boxedCallLogId);
            if (response != null) {
                PhoneLookupDataSource.populateContentValues(contentValues, response,
                        (CalleeIdMessage) calleeIds.getOrDefault(boxedCallLogId, CalleeIdMessage.DEFAULT_INSTANCE));
            }
        }

        Set keysToDelete = phoneLookupDataSource.keysToDelete;
        Collection deletedKeys;
        // With no pending deletes, nothing is added to keysToDelete.
        if (pendingMutations.pendingDeletes.isEmpty()) {
            deletedKeys = EmptyImmutableSet.EMPTY;
        } else {
            // Groups the row ids by number; a number whose rows are all being deleted is removed.
            Map rowIdsByNumber = new ArrayMap<>();
            // Row ids are copied into new sets, so the removeAll below leaves rowIdsByKey intact
            // for the change loop further down. Example: number A with rows {1, 2} and pending
            // deletes {2} keeps row 1; with deletes {1, 2}, A ends up empty and is queued for
            // deletion.
            for (Map.Entry entry : (Set<Map.Entry>) rowIdsByKey.entrySet()) {
                ProtoMessage lookupKey = (ProtoMessage) entry.getKey();
                Set rowIds = (Set) entry.getValue();
                String number = lookupKey.label;
                Set set = (Set) rowIdsByNumber.get(number);
                if (set == null) {
                    set = new ArraySet<>();
                    rowIdsByNumber.put(number, set);
                }
                set.addAll(rowIds);
            }
            Set emptyNumbers = new ArraySet<>();
            for (Map.Entry entry : (Set<Map.Entry>) rowIdsByNumber.entrySet()) {
                String number = (String) entry.getKey();
                Set rowIds = (Set) entry.getValue();
                rowIds.removeAll(pendingMutations.pendingDeletes);
                if (rowIds.isEmpty()) {
                    emptyNumbers.add(number);
                }
            }
            deletedKeys = emptyNumbers;
        }
        keysToDelete.addAll(deletedKeys);

        // Defaults to 0 when never written, so every entry with a positive timestamp then counts
        // as newer and is not skipped.
        long lastTimestampProcessed = ((SharedPreferences) phoneLookupDataSource.preferencesSupplier.get()).getLong("phoneLookupDataSourceLastTimestampProcessed", 0L);

        ImmutableMapBuilder changedBuilder = ImmutableMap.builder();
        Iterator responsesIterator = responses.entrySet().iterator();

        while (responsesIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) responsesIterator.next();
            ProtoMessage lookupKey = (ProtoMessage) entry.getKey();
            CallerIdResponse response = (CallerIdResponse) entry.getValue();
            // A response is skipped only when its stored entry is no newer than the last processed
            // time and the response is unchanged. Example: with last processed 100, an entry time
            // of 90 and equal responses is skipped; an entry time of 120 is reported even if the
            // responses are equal.
            if (lastTimestampProcessed >= ((CallerIdEntry) entries.get(lookupKey)).timestamp) {
                Codec previous = ((CallerIdEntry) entries.get(lookupKey)).response;
                if (previous == null) {
                    previous = CallerIdResponse.DEFAULT_INSTANCE;
                }
                if (previous.equals(response)) {
                    continue;
                }
            }
            // Every row of the lookup key gets the new response. pendingNames is keyed by the
            // key's label, so keys sharing a label keep the last response seen.
            for (Long callLogId : (Set<Long>) rowIdsByKey.get(lookupKey)) {
                changedBuilder.put(callLogId, response);
            }
            String number = lookupKey.label;
            phoneLookupDataSource.pendingNames.put(number, response);
        }

        return changedBuilder.build();
    }
}
