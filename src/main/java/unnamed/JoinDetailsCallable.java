/*
 * Merges recording details into pending call log entries once both the entry list and the
 * timestamp-to-details map are ready. Each entry's ContentValues is changed in place, so the
 * request's rows carry the details bytes; the call returns null.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class JoinDetailsCallable implements Callable {
   private final ListenableFuture timestamps;
   private final ListenableFuture recordingsByTimestamp;

   public JoinDetailsCallable(ListenableFuture timestamps, ListenableFuture recordingsByTimestamp) {
      this.timestamps = timestamps;
      this.recordingsByTimestamp = recordingsByTimestamp;
   }

   @Override
   public final Object call() {
      // getDone requires both futures to be complete, which holds because the caller runs this
      // only after both have succeeded.
      List entries = (List)Futures.getDone(this.timestamps);
      Map recordings = (Map)Futures.getDone(this.recordingsByTimestamp);

      for (Map.Entry entry : (List<Map.Entry>)entries) {
         Long timestamp = ((ContentValues)entry.getValue()).getAsLong("timestamp");
         // Entries without a timestamp, or without a recording for that timestamp, are left
         // unchanged.
         if (timestamp != null) {
            Codec recordingDetails = (RecordingDetails)recordings.get(timestamp);
            if (recordingDetails != null) {
               ((ContentValues)entry.getValue()).put("call_recording_details", recordingDetails.toByteArray());
            }
         }
      }

      return null;
   }
}
