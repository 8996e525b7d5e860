/*
 * Inserts one transcript inside a database transaction, for the branch of UpsertTranscriptFunction
 * where no row existed. The transaction is marked successful only if the insert returns normally;
 * endTransaction then commits or rolls back.
 */
package unnamed;

import java.util.concurrent.Callable;

final class InsertTranscriptCallable implements Callable {
   final TranscriptDao dao;
   final Transcript transcript;

   public InsertTranscriptCallable(TranscriptDao dao, Transcript transcript) {
      this.dao = dao;
      this.transcript = transcript;
   }

   @Override
   public final Object call() {
      this.dao.database.beginTransaction();

      try {
         this.dao.insertionAdapter.insert(this.transcript);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return null;
   }
}
