/*
 * Reads a single transcript row through the dao's database and closes the cursor on every path,
 * including when a column read throws.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import java.util.concurrent.Callable;

/**
 * Runs the transcript-by-id query of {@link TranscriptDao#findById}: the first matching row as a
 * {@link Transcript}, or null when none matches. The signal cancels the query.
 */
final class FindTranscriptCallable implements Callable<Transcript> {
  private final TranscriptDao dao;
  private final RoomSqlStatement query;
  private final CancellationSignal signal;

  public FindTranscriptCallable(TranscriptDao dao, RoomSqlStatement query, CancellationSignal signal) {
    this.dao = dao;
    this.query = query;
    this.signal = signal;
  }

  @Override
  public final Transcript call() {
    Cursor cursor = RoomDbUtil.query(this.dao.database, this.query, false, this.signal);
    try {
      // Only the first row is read; an empty result gives null and any later rows are ignored.
      if (!cursor.moveToFirst()) {
        return null;
      }
      Transcript transcript = new Transcript();
      transcript.setId(cursor.getString(FormatUtils.getColumnIndexOrThrow(cursor, "id")));
      transcript.conversation =
          ContactsUtil.bytesToConversation(
              cursor.getBlob(FormatUtils.getColumnIndexOrThrow(cursor, "conversation")));
      transcript.audioRecordingFilePath =
          cursor.getString(FormatUtils.getColumnIndexOrThrow(cursor, "audioRecordingFilePath"));
      // The flag is kept as an integer: any nonzero value reads as true, 0 as false.
      transcript.isRated = cursor.getInt(FormatUtils.getColumnIndexOrThrow(cursor, "isRated")) != 0;
      int callTypeIndex = FormatUtils.getColumnIndexOrThrow(cursor, "revelioCallType");
      // isNull is checked first so that a missing call type reaches toOptionalInt as null rather
      // than as a number read by getInt, keeping it apart from a stored 0.
      transcript.setRevelioCallType(
          ContactsUtil.toOptionalInt(
              cursor.isNull(callTypeIndex) ? null : Integer.valueOf(cursor.getInt(callTypeIndex))));
      transcript.lastModifiedMillis =
          cursor.getLong(FormatUtils.getColumnIndexOrThrow(cursor, "lastModifiedMillis"));
      return transcript;
    } finally {
      cursor.close();
    }
  }
}
