/*
 * Rewrites every column of an existing transcript row inside a transaction, for the update branch
 * of UpsertTranscriptFunction. Parameters 1 to 6 get the same values in the same order as
 * TranscriptInsertionAdapter, then the id again as parameter 7, and the shared statement from the
 * DAO's updateAdapter runs them.
 */
package unnamed;

import java.util.concurrent.Callable;

final class UpdateTranscriptCallable implements Callable {
   final TranscriptDao dao;
   final Transcript transcript;

   public UpdateTranscriptCallable(TranscriptDao dao, Transcript transcript) {
      this.dao = dao;
      this.transcript = transcript;
   }

   @Override
   public final Object call() {
      this.dao.database.beginTransaction();

      try {
         SharedSQLiteStatement updateStatement = this.dao.updateAdapter;
         Transcript transcript = this.transcript;
         // The shared statement is acquired for this call and released in the finally below even
         // if binding or execution throws, so later updates can acquire it again.
         SupportSQLiteStatement statement = updateStatement.acquire();

         try {
            String id = transcript.id;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            byte[] conversationBytes = ContactsUtil.conversationToBytes(transcript.conversation);
            if (conversationBytes == null) {
               statement.bindNull(2);
            } else {
               statement.bindBlob(2, conversationBytes);
            }

            String audioPath = transcript.audioRecordingFilePath;
            if (audioPath == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, audioPath);
            }

            statement.bindLong(4, (long)(transcript.isRated ? 1 : 0));
            Integer callType = ContactsUtil.fromOptionalInt(transcript.revelioCallType);
            if (callType == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, callType.intValue());
            }

            statement.bindLong(6, transcript.lastModifiedMillis);
            // The id is bound again for the WHERE clause of the update.
            String whereId = transcript.id;
            if (whereId == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, whereId);
            }

            // The count of changed rows is not checked, so an id with no row still commits
            // normally.
            statement.executeUpdateDelete();
         } finally {
            updateStatement.release(statement);
         }

         // Reached only if the update returned normally; otherwise endTransaction rolls the work
         // back.
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return null;
   }
}
