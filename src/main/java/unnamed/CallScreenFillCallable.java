/*
 * Runs on the background executor from CallScreenDataSource.applyMutations and edits the shared
 * PendingMutations in place. It gathers the inserted and updated rows and fetches their
 * transcripts in one DAO call, keyed by transcript id. It writes serialized call screen details
 * into each matched row. It then aligns call_type with the transcript's revelioCallType and
 * records a type update for that call log entry. Rows without a call_mapping_id or without a
 * stored transcript are left as they are.
 */
package unnamed;

import android.content.ContentValues;
import android.util.ArrayMap;

import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/** Adds call screen details and call types from stored transcripts to the pending call log rows. */
final class CallScreenFillCallable implements Callable {
  private final CallScreenDataSource dataSource;
  private final PendingMutations pendingMutations;

  public CallScreenFillCallable(CallScreenDataSource dataSource, PendingMutations pendingMutations) {
    this.dataSource = dataSource;
    this.pendingMutations = pendingMutations;
  }

  @Override
  public final Object call() {
    CallScreenDataSource dataSource = this.dataSource;
    PendingMutations pendingMutations = this.pendingMutations;

    if (!dataSource.transcriptDatabase.isPresent()) {
      LogBuilder logBuilder = (LogBuilder) CallScreenDataSource.LOGGER.atInfo();
      logBuilder.withInjectedLogSite(
          "com/android/dialer/calllog/datasources/callscreen/CallScreenDataSource",
          "",
          111,
          "CallScreenDataSource.java");
      logBuilder.log("transcript DB absent");
    } else {
      // Inserts come first, then updates; both are treated the same below.
      List entries = new ArrayList<>(pendingMutations.pendingInserts.entrySet());
      entries.addAll(pendingMutations.pendingUpdates.entrySet());
      // Only non-null mapping ids are sent to findByIds.
      List callMappingIds =
          (List)
              entries.stream()
                  .map(CallMappingIdFunction.INSTANCE)
                  .filter(NonNullPredicate.INSTANCE)
                  .collect(Collectors.toCollection(ArrayList::new));
      ImmutableMap transcriptsMap =
          (ImmutableMap)
              ((TranscriptDatabase) dataSource.transcriptDatabase.get())
                  .getTranscriptDao()
                  .findByIds(callMappingIds)
                  .stream()
                  .collect(
                      CollectorUtils.toMultimap(
                          DetailsIdFunction.INSTANCE, CallScreenEntryCastFunction.INSTANCE));

      // These are the same ContentValues objects held in PendingMutations, so the put below edits
      // the pending rows directly.
      for (Map.Entry entry : (List<Map.Entry>) entries) {
        String callMappingId = ((ContentValues) entry.getValue()).getAsString("call_mapping_id");
        Transcript transcript;
        if (callMappingId == null) {
          transcript = null;
        } else {
          transcript = (Transcript) transcriptsMap.get(callMappingId);
        }
        if (transcript != null) {
          ((ContentValues) entry.getValue())
              .put("call_screen_details", CallScreenDataSource.buildDetails(transcript).toByteArray());
        }
      }

      // Type updates are collected per call log id, apart from the row edits, so they can be
      // filtered against pending deletes afterwards.
      Map values1 = new ArrayMap<>();

      for (Map.Entry entry : (List<Map.Entry>) entries) {
        ContentValues values = (ContentValues) entry.getValue();
        String callMappingId = values.getAsString("call_mapping_id");
        if (callMappingId != null) {
          Transcript transcript = (Transcript) transcriptsMap.get(callMappingId);
          if (transcript != null) {
            OptionalInt callType = transcript.revelioCallType;
            // Example: a row with call_type 1 and a transcript type of 3 gets call_type 3 and an
            // update {type: 3} for its id; a matching or absent transcript type changes nothing.
            if (callType.isPresent()
                && (!values.containsKey("call_type")
                    || values.getAsInteger("call_type").intValue() != callType.getAsInt())) {
              values.put("call_type", Integer.valueOf(transcript.revelioCallType.getAsInt()));
              ContentValues update = new ContentValues();
              update.put("type", Integer.valueOf(transcript.revelioCallType.getAsInt()));
              values1.put((Long) entry.getKey(), update);
            }
          }
        }
      }

      // Type updates are stored in latestTimestamps by call log id. Ids scheduled for delete are
      // skipped, so the checkArgument below holds.
      for (Map.Entry entry : (Set<Map.Entry>) values1.entrySet()) {
        if (!pendingMutations.pendingDeletes.contains(entry.getKey())) {
          long callLogId = (Long) entry.getKey();
          ContentValues mods = (ContentValues) entry.getValue();
          Set pendingDeletes = pendingMutations.pendingDeletes;
          Long boxedCallLogId = callLogId;
          Preconditions.checkArgument(
              !pendingDeletes.contains(boxedCallLogId),
              "Can't update a system call log entry row scheduled for delete");
          pendingMutations.latestTimestamps.put(boxedCallLogId, mods);
        }
      }
    }

    return null;
  }
}
