/*
 * Second stage of TranscriptDao.upsert: it receives the row found by findById, or null, and turns
 * it into a write. A missing row becomes a new Transcript with the requested id and is inserted;
 * an existing one is changed in place and updated. The mutation runs first, then the id check,
 * then the timestamp is set, so the mutation can neither change the id nor keep its own
 * lastModifiedMillis.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

final class UpsertTranscriptFunction implements AsyncFunction {
   private final TranscriptDao dao;
   private final String id;
   private final Consumer mutation;
   private final long timestamp;

   public UpsertTranscriptFunction(TranscriptDao dao, String id, Consumer mutation, long timestamp) {
      this.dao = dao;
      this.id = id;
      this.mutation = mutation;
      this.timestamp = timestamp;
   }

   @Override
   public final ListenableFuture apply(Object result) {
      TranscriptDao dao = this.dao;
      String id = this.id;
      Consumer mutation = this.mutation;
      long timestamp = this.timestamp;
      Transcript existing = (Transcript)result;
      Transcript transcript;
      if (existing == null) {
         transcript = new Transcript();
         transcript.setId(id);
      } else {
         transcript = existing;
      }

      mutation.accept(transcript);
      Preconditions.checkState(id.equals(transcript.id));
      transcript.lastModifiedMillis = timestamp;
      RoomDatabase database;
      Callable callable;
      if (existing == null) {
         database = dao.database;
         callable = new InsertTranscriptCallable(dao, transcript);
      } else {
         database = dao.database;
         callable = new UpdateTranscriptCallable(dao, transcript);
      }

      // The chosen callable runs on the database's background path, and its future becomes the
      // result of upsert.
      return CoroutinesRoomHelper.callInBackground(database, callable);
   }
}
