package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

/** Helpers of the room DAOs' code: building "IN (...)" lists, running queries, dropping triggers. */
public final class RoomDatabaseUtil {

  private RoomDatabaseUtil() {}

  public static StringBuilder q() {
    return new StringBuilder();
  }

  /** Appends {@code count} comma-separated placeholders. */
  public static void r(StringBuilder builder, int count) {
    for (int i = 0; i < count; i++) {
      builder.append(i == 0 ? "?" : ",?");
    }
  }

  /** Runs {@code query} on {@code database}. */
  public static Cursor s(RoomDatabase database, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
    return database.getDatabase().query(query.a, query.textArgs(), signal);
  }

  /** Drops the triggers that keep full-text tables in step, before a migration. */
  public static void t(SqlDatabase db) {
    SupportSQLiteDatabase database = (SupportSQLiteDatabase) db;
    java.util.List<String> triggers = new java.util.ArrayList<>();
    try (Cursor cursor = database.query(
        "SELECT name FROM sqlite_master WHERE type = 'trigger'", null, null)) {
      while (cursor.moveToNext()) {
        String name = cursor.getString(0);
        if (name.startsWith("room_fts_content_sync_")) {
          triggers.add(name);
        }
      }
    }
    for (String trigger : triggers) {
      database.execSQL("DROP TRIGGER IF EXISTS " + trigger);
    }
  }
}
