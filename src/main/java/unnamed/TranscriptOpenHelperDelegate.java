package unnamed;

import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase_Impl;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the one table of the call screen transcript database:
 * {@code Transcript}, one row per screened call, keyed by its id, with the conversation, the
 * recording's file path, whether the user rated it, its call type and when it last changed (the
 * columns {@link TranscriptDao} reads and {@link TranscriptInsertionAdapter} writes).
 */
public final class TranscriptOpenHelperDelegate extends RoomOpenHelperDelegate {
  /** The schema identity that {@link #createAllTables} records, as the database's code expects. */
  private static final String IDENTITY_HASH = "413d44e4c672c4f7a9304920c460e3a6";

  final TranscriptDatabase_Impl database;

  public TranscriptOpenHelperDelegate(TranscriptDatabase_Impl database) {
    super(1);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `Transcript` (`id` TEXT NOT NULL, `conversation` BLOB,"
            + " `audioRecordingFilePath` TEXT, `isRated` INTEGER NOT NULL, `revelioCallType`"
            + " INTEGER, `lastModifiedMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL(
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"
            + IDENTITY_HASH
            + "')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `Transcript`");
  }

  /** No callbacks are told of this database's creation. */
  @Override
  public void onCreate() {}

  /** No callbacks are told of this database's opening. */
  @Override
  public void onOpen(SupportSQLiteDatabase db) {}

  @Override
  public ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    HashMap<String, TableInfoColumn> columns = new HashMap<>(6);
    columns.put("id", new TableInfoColumn("id", "TEXT", true, 1, null, 1));
    columns.put("conversation", new TableInfoColumn("conversation", "BLOB", false, 0, null, 1));
    columns.put(
        "audioRecordingFilePath",
        new TableInfoColumn("audioRecordingFilePath", "TEXT", false, 0, null, 1));
    columns.put("isRated", new TableInfoColumn("isRated", "INTEGER", true, 0, null, 1));
    columns.put(
        "revelioCallType", new TableInfoColumn("revelioCallType", "INTEGER", false, 0, null, 1));
    columns.put(
        "lastModifiedMillis",
        new TableInfoColumn("lastModifiedMillis", "INTEGER", true, 0, null, 1));
    TableInfo expected = new TableInfo("Transcript", columns, new HashSet(0), new HashSet(0));
    TableInfo found = TableInfo.read(db, "Transcript");
    if (!expected.equals(found)) {
      return new ValidationResult(
          false,
          "Transcript.\n"
              + " Expected:\n"
              + expected
              + "\n Found:\n"
              + found);
    }
    return new ValidationResult(true, null);
  }
}
