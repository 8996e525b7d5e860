/*
 * Builds one DELETE with a placeholder per id, binds the ids in order and returns the number of
 * rows deleted.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/** Deletes the transcripts with the given ids; returns how many were deleted. */
final class DeleteTranscriptsTask implements Callable {
  private final TranscriptDao transcriptDao;
  private final List ids;

  public DeleteTranscriptsTask(TranscriptDao transcriptDao, List ids) {
    this.transcriptDao = transcriptDao;
    this.ids = ids;
  }

  @Override
  public final Object call() {
    // An empty list returns 0 without compiling a statement.
    if (ids.isEmpty()) {
      return 0;
    }
    StringBuilder sql = RoomDbUtil.newStringBuilder();
    sql.append("DELETE FROM transcript WHERE id IN (");
    RoomDbUtil.appendPlaceholders(sql, ids.size());
    sql.append(")");
    SupportSQLiteStatement statement = transcriptDao.database.getDatabase().compileStatement(sql.toString());
    try {
      // Bind indexes start at 1, so two ids bind at 1 and 2.
      int index = 1;
      for (Object id : ids) {
        if (id == null) {
          statement.bindNull(index);
        } else {
          statement.bindString(index, (String) id);
        }
        index++;
      }
      return statement.executeUpdateDelete();
    } finally {
      // Closed even when binding or executing throws.
      statement.close();
    }
  }
}
