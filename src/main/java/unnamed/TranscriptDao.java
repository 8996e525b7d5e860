/*
 * Data access for the transcript table. upsert is the write path: it loads a row asynchronously
 * with findById, then UpsertTranscriptFunction mutates it and picks an insert or update callable,
 * which use this DAO's database and its two adapters. getAll and findByIds run their query
 * synchronously on the calling thread and map each cursor row to a Transcript in the same way,
 * while findById hands its query to FindTranscriptCallable on the database executor.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class TranscriptDao {
   /**
    * These three fields are set together by the database constructor; the no-argument constructor
    * leaves them null.
    */
   public RoomDatabase database;
   public EntityInsertionAdapter insertionAdapter;
   public TranscriptUpdateStatement updateAdapter;

   public TranscriptDao() {
   }

   public TranscriptDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new TranscriptInsertionAdapter(database);
      this.updateAdapter = new TranscriptUpdateStatement(database);
   }

   /** Loads the transcript with {@code id} (or a new one), applies {@code mutation} and stores it. */
   public final ListenableFuture upsert(String id, Consumer mutation, long timestamp) {
      // The id must be non-null; with the direct executor, the mutation runs on whichever thread
      // completes the lookup.
      Preconditions.checkNotNull(id);
      return FutureTransforms.transformAsync(this.findById(id), new UpsertTranscriptFunction(this, id, mutation, timestamp), DirectExecutor.INSTANCE);
   }

   public final List getAll() {
      RoomSqlStatement query = RoomSqlStatement.acquire("SELECT * FROM transcript", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = RoomDbUtil.query(this.database, query, false, null);
      List transcripts;
      try {
         // Column positions are resolved by name once, before the loop, so the mapping does not
         // depend on the column order of SELECT *.
         int idIndex = FormatUtils.getColumnIndexOrThrow(cursor, "id");
         int conversationIndex = FormatUtils.getColumnIndexOrThrow(cursor, "conversation");
         int audioPathIndex = FormatUtils.getColumnIndexOrThrow(cursor, "audioRecordingFilePath");
         int isRatedIndex = FormatUtils.getColumnIndexOrThrow(cursor, "isRated");
         int callTypeIndex = FormatUtils.getColumnIndexOrThrow(cursor, "revelioCallType");
         int lastModifiedIndex = FormatUtils.getColumnIndexOrThrow(cursor, "lastModifiedMillis");
         transcripts = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            Transcript transcript = new Transcript();
            transcript.setId(cursor.getString(idIndex));
            transcript.conversation = ContactsUtil.bytesToConversation(cursor.getBlob(conversationIndex));
            transcript.audioRecordingFilePath = cursor.getString(audioPathIndex);
            // isRated is stored as an integer; any nonzero value reads as true.
            transcript.isRated = cursor.getInt(isRatedIndex) != 0;
            // A NULL call type becomes an empty OptionalInt; a stored value outside 1 to 7 makes
            // setRevelioCallType throw and ends the whole read.
            transcript.setRevelioCallType(ContactsUtil.toOptionalInt(cursor.isNull(callTypeIndex) ? null : Integer.valueOf(cursor.getInt(callTypeIndex))));
            transcript.lastModifiedMillis = cursor.getLong(lastModifiedIndex);
            transcripts.add(transcript);
         }
      } finally {
         // Closing the cursor and releasing the query run even if mapping a row throws.
         cursor.close();
         query.release();
      }

      return transcripts;
   }

   public final ListenableFuture findById(String id) {
      RoomSqlStatement query = RoomSqlStatement.acquire("SELECT * FROM transcript WHERE id = ?", 1);
      // A null id is bound as SQL NULL, which matches no row under =, so the lookup finds nothing.
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }

      CancellationSignal signal = new CancellationSignal();
      RoomDatabase database = this.database;
      FindTranscriptCallable callable = new FindTranscriptCallable(this, query, signal);
      // The query runs on the database's executor after this method returns, so the statement is
      // handed to a listener below instead of being released here.
      ListenableFuture future = CoroutinesRoomHelper.submitQuery(CoroutinesRoomHelper.getExecutor(database, false), callable);
      // Both listeners run once the future completes; the first is given the future and the same
      // cancellation signal passed to the callable.
      future.addListener(new CancellationListener(future, signal), CoroutinesRoomHelper.LISTENER_EXECUTOR);
      future.addListener(new QueryReleaseListener(query), CoroutinesRoomHelper.LISTENER_EXECUTOR);
      return future;
   }

   public final List findByIds(List ids) {
      StringBuilder builder = RoomDbUtil.newStringBuilder();
      builder.append("SELECT * FROM transcript WHERE id IN (");
      int count = ids.size();
      // One placeholder per id: three ids produce IN (?,?,?), bound at indexes 1 to 3 in the loop
      // below.
      RoomDbUtil.appendPlaceholders(builder, count);
      RoomSqlStatement query = RoomSqlStatement.acquire(builder.append(")").toString(), count);
      int index = 1;
      // Duplicate ids still match each row once, and rows come back in the database's order, not
      // in the order of ids.
      for (String id : (List<String>) ids) {
         if (id == null) {
            query.bindNull(index);
         } else {
            query.bindString(index, id);
         }

         index++;
      }

      this.database.assertNotSuspendingTransaction();
      Cursor cursor = RoomDbUtil.query(this.database, query, false, null);
      List transcripts;
      try {
         int idIndex = FormatUtils.getColumnIndexOrThrow(cursor, "id");
         int conversationIndex = FormatUtils.getColumnIndexOrThrow(cursor, "conversation");
         int audioPathIndex = FormatUtils.getColumnIndexOrThrow(cursor, "audioRecordingFilePath");
         int isRatedIndex = FormatUtils.getColumnIndexOrThrow(cursor, "isRated");
         int callTypeIndex = FormatUtils.getColumnIndexOrThrow(cursor, "revelioCallType");
         int lastModifiedIndex = FormatUtils.getColumnIndexOrThrow(cursor, "lastModifiedMillis");
         transcripts = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            Transcript transcript = new Transcript();
            transcript.setId(cursor.getString(idIndex));
            transcript.conversation = ContactsUtil.bytesToConversation(cursor.getBlob(conversationIndex));
            transcript.audioRecordingFilePath = cursor.getString(audioPathIndex);
            transcript.isRated = cursor.getInt(isRatedIndex) != 0;
            transcript.setRevelioCallType(ContactsUtil.toOptionalInt(cursor.isNull(callTypeIndex) ? null : Integer.valueOf(cursor.getInt(callTypeIndex))));
            transcript.lastModifiedMillis = cursor.getLong(lastModifiedIndex);
            transcripts.add(transcript);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return transcripts;
   }
}
