/*
 * Turns a CallScreenState into a future map from annotated call log row id to Transcript. It loads
 * transcripts from the transcript database, keys them by transcript id, and then queries the
 * annotated call log for rows whose call_mapping_id is one of those ids. Only transcripts changed
 * since the state's timestamp are loaded when bit 1 is set; otherwise all are loaded. All work
 * runs on the calling thread, and the returned future is already done. It holds an empty map when
 * the database is absent, no transcripts are found, the query returns null, or no rows match.
 */
package unnamed;

import android.database.Cursor;
import android.util.ArrayMap;

import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class TranscriptsByAnnotatedCallLogIdFunction implements AsyncFunction {
    private final CallScreenDataSource dataSource;

    public TranscriptsByAnnotatedCallLogIdFunction(CallScreenDataSource callScreenDataSource) {
        this.dataSource = callScreenDataSource;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture result;
        CallScreenDataSource callScreenDataSource = this.dataSource;
        CallScreenState callScreenState = (CallScreenState) obj;
        // transcriptDatabase is optional; without it nothing can be matched, so an empty map is
        // returned.
        if (!callScreenDataSource.transcriptDatabase.isPresent()) {
            LogBuilder logBuilder = (LogBuilder) CallScreenDataSource.LOGGER.atInfo();
            logBuilder.X("com/android/dialer/calllog/datasources/callscreen/CallScreenDataSource", "lambda$getAnnotatedCallLogIdsToTranscriptsMap$12", 299, "CallScreenDataSource.java");
            logBuilder.q("transcript DB absent");
            return Futures.immediateFuture(new ArrayMap());
        }
        TranscriptDao transcriptDao = ((TranscriptDatabase) callScreenDataSource.transcriptDatabase.get()).getTranscriptDao();
        List transcripts;
        // Bit 1 set means a timestamp is stored, so only the incremental query runs; otherwise
        // every transcript is loaded.
        if ((callScreenState.bitField & 1) != 0) {
            // Only transcripts modified at or after the stored timestamp.
            long timestamp = callScreenState.timestamp;
            // The comparison is >=, so a transcript modified exactly at the stored time is read
            // again: with timestamp 1000, a row at 1000 is included and one at 999 is not.
            RoomSQLiteQuery transcriptQuery = RoomSQLiteQuery.a("SELECT * FROM transcript WHERE lastModifiedMillis >= ?", 1);
            transcriptQuery.g(1, timestamp);
            transcriptDao.database.f();
            Cursor transcriptCursor = RoomDatabaseUtil.s(transcriptDao.database, transcriptQuery, false, null);
            try {
                // Each lookup throws if the column is missing from the result.
                int idColumn = FormatUtils.getColumnIndexOrThrow(transcriptCursor, "id");
                int conversationColumn = FormatUtils.getColumnIndexOrThrow(transcriptCursor, "conversation");
                int audioRecordingFilePathColumn = FormatUtils.getColumnIndexOrThrow(transcriptCursor, "audioRecordingFilePath");
                int isRatedColumn = FormatUtils.getColumnIndexOrThrow(transcriptCursor, "isRated");
                int revelioCallTypeColumn = FormatUtils.getColumnIndexOrThrow(transcriptCursor, "revelioCallType");
                int lastModifiedMillisColumn = FormatUtils.getColumnIndexOrThrow(transcriptCursor, "lastModifiedMillis");
                transcripts = new ArrayList(transcriptCursor.getCount());
                while (transcriptCursor.moveToNext()) {
                    Transcript transcript = new Transcript();
                    transcript.setId(transcriptCursor.getString(idColumn));
                    transcript.conversation = ContactsUtil.bytesToConversation(transcriptCursor.getBlob(conversationColumn));
                    transcript.audioRecordingFilePath = transcriptCursor.getString(audioRecordingFilePathColumn);
                    transcript.isRated = transcriptCursor.getInt(isRatedColumn) != 0;
                    // A SQL null call type is passed as null to toOptionalInt, rather than read as
                    // 0 by getInt.
                    transcript.setRevelioCallType(ContactsUtil.toOptionalInt(transcriptCursor.isNull(revelioCallTypeColumn) ? null : Integer.valueOf(transcriptCursor.getInt(revelioCallTypeColumn))));
                    transcript.lastModifiedMillis = transcriptCursor.getLong(lastModifiedMillisColumn);
                    transcripts.add(transcript);
                }
            } finally {
                // The finally block runs both on success and on any failure while reading, so the
                // cursor is closed either way.
                transcriptCursor.close();
                transcriptQuery.c();
            }
        } else {
            transcripts = transcriptDao.getAll();
        }
        // Keys are transcript ids from ExtractTranscriptIdFunction, and values are the transcripts
        // themselves.
        Map transcriptsById = (Map) transcripts.stream().collect(CollectorUtils.toMultimap(ExtractTranscriptIdFunction.INSTANCE, IdentityTranscriptFunction.INSTANCE));
        // With no transcripts there is nothing to match, so the call log is not queried.
        if (transcriptsById.isEmpty()) {
            return Futures.immediateFuture(new ArrayMap());
        }
        // The call_mapping_id column links a call log row to a transcript id.
        VoicemailSelection where = VoicemailSelection.column("call_mapping_id").in(transcriptsById.keySet());
        // Only _id and call_mapping_id are projected; the query may return null, which is handled
        // below.
        Cursor query = callScreenDataSource.context.getContentResolver().query(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, new String[]{"_id", "call_mapping_id"}, where.selection, where.selectionArgs, null);
        try {
            if (query == null) {
                LogBuilder logBuilder2 = (LogBuilder) CallScreenDataSource.LOGGER.atInfo();
                logBuilder2.X("com/android/dialer/calllog/datasources/callscreen/CallScreenDataSource", "lambda$getAnnotatedCallLogIdsToTranscriptsMap$12", 327, "CallScreenDataSource.java");
                logBuilder2.q("error looking up ACL ids");
                return Futures.immediateFuture(new ArrayMap());
            } else if (!query.moveToFirst()) {
                LogBuilder logBuilder3 = (LogBuilder) CallScreenDataSource.LOGGER.atInfo();
                logBuilder3.X("com/android/dialer/calllog/datasources/callscreen/CallScreenDataSource", "lambda$getAnnotatedCallLogIdsToTranscriptsMap$12", 331, "CallScreenDataSource.java");
                logBuilder3.q("no results");
                result = Futures.immediateFuture(new ArrayMap());
            } else {
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow("call_mapping_id");
                ArrayMap arrayMap = new ArrayMap();
                // A do-while is used because moveToFirst already placed the cursor on the first
                // row. Several rows sharing a mapping id all map to its transcript: transcript t1
                // with rows (5, t1) and (7, t1) gives {5=t1, 7=t1}.
                do {
                    arrayMap.put(Long.valueOf(query.getLong(columnIndexOrThrow)), (Transcript) transcriptsById.get(query.getString(columnIndexOrThrow2)));
                } while (query.moveToNext());
                result = Futures.immediateFuture(arrayMap);
            }
        } catch (Throwable th) {
            // On failure the cursor is closed before rethrowing. An exception from close goes to
            // ThrowableUtil.addSuppressed along with the original, which is still the one thrown.
            if (query != null) {
                try {
                    query.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        // Reached on the no-rows and found paths; the null-cursor path returned earlier with
        // nothing to close.
        query.close();
        return result;
    }
}
