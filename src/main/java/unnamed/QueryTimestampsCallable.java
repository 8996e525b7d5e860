/*
 * Collects the call timestamps of the given call log ids by querying the annotated call log in
 * batches. Each batch uses its own cursor, which is closed in finally even when the loop continues
 * early. Ids with no matching row add nothing, so the result may be shorter than the input, and it
 * keeps batch order: 250 ids make batches of 100, 100 and 50.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

final class QueryTimestampsCallable implements Callable {
   private final CallRecordingDataSource dataSource;
   private final Set recordingIds;

   public QueryTimestampsCallable(CallRecordingDataSource dataSource, Set recordingIds) {
      this.dataSource = dataSource;
      this.recordingIds = recordingIds;
   }

   @Override
   public final Object call() {
      CallRecordingDataSource source = this.dataSource;
      // Query in batches of 100 ids.
      UnmodifiableIterator partitions = Iterators.partition(
         this.recordingIds.stream().map(Object::toString).iterator(),
         100
      );
      ImmutableListBuilder builder = ImmutableList.builder();

      while (partitions.hasNext()) {
         List partition = (List)partitions.next();
         VoicemailSelection selection = VoicemailSelection.column("").in(partition);
         Cursor cursor = source
            .context
            .getContentResolver()
            .query(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, new String[]{"timestamp"}, selection.selection, selection.selectionArgs, null);
         Throwable throwable = null;

         try {
            // A null cursor or an empty batch is skipped; continue still runs finally, where a
            // null cursor needs no close.
            if (cursor == null) {
               continue;
            }

            if (!cursor.moveToFirst()) {
               continue;
            }

            int column = cursor.getColumnIndexOrThrow("timestamp");

            // Every row's timestamp is added to the result, duplicates included.
            do {
               builder.add(cursor.getLong(column));
            } while (cursor.moveToNext());
         } catch (Throwable ex) {
            throwable = ex;
            throw ex;
         } finally {
            if (cursor != null) {
               // The original exception keeps priority, and a close failure is attached to it as
               // suppressed.
               if (throwable != null) {
                  try {
                     cursor.close();
                  } catch (Throwable suppressed) {
                     ThrowableUtil.addSuppressed(throwable, suppressed);
                  }
               } else {
                  cursor.close();
               }
            }
         }
      }

      return builder.build();
   }
}
