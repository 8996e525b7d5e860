package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

/** Helpers of the room database code. */
public final class RoomDbUtil {
  private RoomDbUtil() {}

  /** Runs the query on the database; the cursor is the database's own. */
  public static Cursor query(
      RoomDatabase database, RoomSqlStatement statement, boolean maybeCopy, CancellationSignal signal) {
    return database.getDatabase().query(statement.sql, statement.getArgs(), signal);
  }

  public static StringBuilder newStringBuilder() {
    return new StringBuilder();
  }

  /** Appends count placeholders separated by commas: "?,?,?". */
  public static void appendPlaceholders(StringBuilder builder, int count) {
    for (int i = 0; i < count; i++) {
      builder.append(i == 0 ? "?" : ",?");
    }
  }

  /** The size an array of the given size grows to: double, and at least 8. */
  public static int growSize(int currentSize) {
    return currentSize <= 4 ? 8 : currentSize * 2;
  }

  /** Runs after a migration: checks the foreign keys of the migrated tables. */
  public static void onPostMigrate(SupportSQLiteDatabase db) {
    try (Cursor cursor = db.query("PRAGMA foreign_key_check", null, null)) {
      if (cursor.moveToFirst()) {
        throw new android.database.sqlite.SQLiteConstraintException(
            "Foreign key violation in table " + cursor.getString(0)
                + " referencing " + cursor.getString(2));
      }
    }
  }

  /** Drops the triggers that keep full-text-search tables in sync, before a migration. */
  public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
    java.util.List<String> triggers = new java.util.ArrayList<>();
    try (Cursor cursor =
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'", null, null)) {
      while (cursor.moveToNext()) {
        triggers.add(cursor.getString(0));
      }
    }
    for (String trigger : triggers) {
      if (trigger.startsWith("room_fts_content_sync_")) {
        db.execSQL("DROP TRIGGER IF EXISTS " + trigger);
      }
    }
  }
}
