/*
 * Binds a Transcript to the INSERT used by InsertTranscriptCallable. Parameters 1 to 6 follow the
 * column list in createQuery; nullable fields become SQL NULL, the conversation is stored as its
 * serialized bytes, isRated as 1 or 0, and the call type as a number or NULL when empty.
 */
package unnamed;

final class TranscriptInsertionAdapter extends EntityInsertionAdapter {
   public TranscriptInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR FAIL makes a row that violates a table constraint fail the statement rather than
      // replace or skip the existing row.
      return "INSERT OR FAIL INTO `Transcript` (`id`,`conversation`,`audioRecordingFilePath`,`isRated`,`revelioCallType`,`lastModifiedMillis`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      Transcript transcript = (Transcript)entity;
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
   }
}
