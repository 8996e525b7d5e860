/*
 * Writes recording details into call log rows that the current request does not already touch,
 * using a map from call log id to recording info. While doing so it records the newest
 * modification time it applied.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Iterator;
import java.util.Map;

final class InsertRecordingsFunction implements Function {
   private final CallRecordingDataSource dataSource;
   private final PendingMutations request;

   public InsertRecordingsFunction(CallRecordingDataSource dataSource, PendingMutations request) {
      this.dataSource = dataSource;
      this.request = request;
   }

   @Override
   public final Object apply(Object input) {
      CallRecordingDataSource source = this.dataSource;
      PendingMutations mutations = this.request;
      ImmutableMap recordingsById = (ImmutableMap)input;
      // Reset first so the value reflects only rows applied in this pass; if no row qualifies it
      // stays zero.
      source.lastSyncedTimestamp.set(0L);
      Iterator iterator = recordingsById.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Long id = (Long)entry.getKey();
         // Ids already pending insert, ids pending delete, and entries with null info are skipped.
         if (!mutations.pendingInserts.containsKey(id)
            && !mutations.pendingDeletes.contains(id)
            && entry.getValue() != null) {
            CallRecordingInfo info = (CallRecordingInfo)entry.getValue();
            ContentValues contentValues = new ContentValues();
            contentValues.put("call_recording_details", info.callRecordingDetails.toByteArray());
            mutations.updateRow(id, contentValues);
            // Keeps the largest modification time seen: values 5 then 3 leave 5.
            source.lastSyncedTimestamp.getAndAccumulate(info.lastModifiedTimestampMillis, Math::max);
         }
      }

      return null;
   }
}
