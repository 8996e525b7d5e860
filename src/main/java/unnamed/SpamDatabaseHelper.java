/*
 * Owns the SQLite spam database and the preference record of the global blacklist. The database
 * has server_spam_table for numbers from the server list and client_spam_table for numbers with a
 * local spam status. The preference record holds the blacklist version, its country isos and the
 * experiment id. The static helpers bulkInsertNumbers and saveGlobalBlacklist are called by
 * SpamListObserver inside its own transaction, so they neither begin nor commit one themselves.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.ArraySet;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class SpamDatabaseHelper extends SQLiteOpenHelper {
  private static final String GLOBAL_BLACKLIST_VERSION_V2_KEY = "global_blacklist_version_v2";
  private static final String GLOBAL_BLACKLIST_COUNTRY_ISOS = "global_blacklist_country_codes";
  private static final String GLOBAL_BLACKLIST_EXPERIMENT_ID = "global_blacklist_experiment_id";
  public final Context context;

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/spam/inapp/SpamDatabaseHelper");

  public SpamDatabaseHelper(Context context) {
    // Schema version 2; onUpgrade handles only the move from 1 to 2.
    super(context, "normalized_spam.db", null, 2);
    this.context = context;
    this.setWriteAheadLoggingEnabled(false);
  }

  /**
   * Returns 0 until saveGlobalBlacklist has stored a version. The preferences file is named after
   * the package and opened in private mode.
   */
  static long getGlobalBlacklistVersion(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
    return preferences.getLong(GLOBAL_BLACKLIST_VERSION_V2_KEY, 0L);
  }

  static long getGlobalBlacklistExperimentId(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
    return preferences.getLong(GLOBAL_BLACKLIST_EXPERIMENT_ID, 0L);
  }

  public static boolean saveGlobalBlacklist(
      Context context, long blacklistVersion, String[] countryIsos, long experimentId) {
    SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong(GLOBAL_BLACKLIST_VERSION_V2_KEY, blacklistVersion);
    // ArraySet drops duplicate isos, so us, us, ca is stored as the set us, ca.
    Set nonDuplicatedIsos = new ArraySet();
    Collections.addAll(nonDuplicatedIsos, countryIsos);
    editor.putStringSet(GLOBAL_BLACKLIST_COUNTRY_ISOS, nonDuplicatedIsos);
    editor.putLong(GLOBAL_BLACKLIST_EXPERIMENT_ID, experimentId);
    // commit writes synchronously and returns false on failure, which makes the observer roll back
    // its table changes.
    return editor.commit();
  }

  /**
   * An empty list returns true with nothing written. insert returns -1 on a conflict, such as a
   * number already in the table. One duplicate therefore stops the loop with false, and the rows
   * inserted before it are left to the caller's transaction.
   */
  public static boolean bulkInsertNumbers(SQLiteDatabase database, List numbers) {
    if (numbers.size() == 0) {
      LOGGER
          .atInfo()
          .X(
              "com/android/dialer/spam/inapp/SpamDatabaseHelper",
              "bulkInsertNumbersToServerTable",
              140,
              "SpamDatabaseHelper.java")
          .q("no numbers added to the spam list.");
      return true;
    }
    ContentValues values = new ContentValues();
    new PhoneNumber();
    for (Object obj : numbers) {
      values.clear();
      values.put("number", (String) obj);
      values.put("created", System.currentTimeMillis());
      long result =
          database.insert(
              "server_spam_table", null, values);
      if (result < 0) {
        return false;
      }
    }
    LogBuilder logApi =
        (LogBuilder)
            LOGGER.atInfo()
                .X(
                    "com/android/dialer/spam/inapp/SpamDatabaseHelper",
                    "bulkInsertNumbersToServerTable", 154, "SpamDatabaseHelper.java");
    logApi.log("inserted %d numbers into the server spam list.", numbers.size());
    return true;
  }

  public final Cursor query(String table, String selection, String[] selectionArgs) {
    return getReadableDatabase().query(table, null, selection, selectionArgs, null, null, null);
  }

  @Override
  public final void onCreate(SQLiteDatabase db) {
    // number is the primary key in both tables, so each number is stored at most once per table.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS server_spam_table (number TEXT PRIMARY KEY, created INTEGER NOT NULL);");
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS client_spam_table (number TEXT PRIMARY KEY, spam_status INTEGER, created INTEGER NOT NULL);");
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Only the move from 1 to 2 is handled. It adds created with a default of 0, so existing rows
    // satisfy NOT NULL. Any other pair, for example 2 to 3, reaches the throw below.
    if (oldVersion == 1) {
      if (newVersion == 2) {
        db.execSQL(
            "ALTER TABLE client_spam_table ADD COLUMN created INTEGER NOT NULL DEFAULT 0;");
        db.execSQL(
            "ALTER TABLE server_spam_table ADD COLUMN created INTEGER NOT NULL DEFAULT 0;");
        return;
      } else {
        oldVersion = 1;
      }
    }
    throw new IllegalStateException(
        (new StringBuilder(74))
            .append("Unable to upgrade database from version ")
            .append(oldVersion)
            .append(" to version ")
            .append(newVersion)
            .toString());
  }
}
