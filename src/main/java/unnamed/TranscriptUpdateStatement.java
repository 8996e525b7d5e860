package unnamed;

/**
 * The pooled statement that rewrites every column of one transcript row, found by its id: bind
 * indexes 1 to 6 follow the insert adapter's column order, and 7 is the id of the row.
 */
public final class TranscriptUpdateStatement extends SharedSQLiteStatement {
  public TranscriptUpdateStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `Transcript` SET `id` = ?,`conversation` = ?,"
        + "`audioRecordingFilePath` = ?,`isRated` = ?,`revelioCallType` = ?,"
        + "`lastModifiedMillis` = ? WHERE `id` = ?";
  }
}
