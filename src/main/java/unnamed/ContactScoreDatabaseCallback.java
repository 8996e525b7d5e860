/*
 * Room-style hooks for the ContactScore database: creating and dropping its table, binding the
 * opened connection and checking that the live table matches the expected columns. createAllTables
 * builds ContactScore with normalizedNumber as its primary key, plus a master table with a fixed
 * identity row. onOpen hands the connection to the database object before notifying its registered
 * callbacks. onValidateSchema compares the declared table info with what is on disk.
 */
package unnamed;

import com.android.dialer.suggestcontacts.impl.database.ContactScoreDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** Creates, opens and validates the ContactScore table of the contact score database. */
public final class ContactScoreDatabaseCallback extends RoomOpenHelperDelegate {
  final ContactScoreDatabase_Impl database;

  public ContactScoreDatabaseCallback(ContactScoreDatabase_Impl contactScoreDatabase_Impl) {
    super(1);
    this.database = contactScoreDatabase_Impl;
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    List list = this.database.callbacks;
    if (list != null) {
      int size = list.size();
      for (int i = 0; i < size; i++) {
        FormatUtils callback = (FormatUtils) this.database.callbacks.get(i);
      }
    }
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ContactScore`");
    List list = this.database.callbacks;
    if (list != null) {
      int size = list.size();
      for (int i = 0; i < size; i++) {
        FormatUtils callback = (FormatUtils) this.database.callbacks.get(i);
      }
    }
  }

  @Override
  public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
    // IF NOT EXISTS makes a repeated create a no-op, and the primary key allows one row per
    // normalized number.
    supportSQLiteDatabase.execSQL(
        "CREATE TABLE IF NOT EXISTS `ContactScore` (`normalizedNumber` TEXT NOT NULL, `score` REAL NOT NULL, PRIMARY KEY(`normalizedNumber`))");
    supportSQLiteDatabase.execSQL(
        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    supportSQLiteDatabase.execSQL(
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52ff05d06828e12996b17c4b86a0f8c5')");
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
    // The connection is stored and initialised before the callbacks run, so each handleEvent
    // receives a database that is ready to use.
    this.database.db = supportSQLiteDatabase;
    this.database.internalInitialize(supportSQLiteDatabase);
    List list = this.database.callbacks;
    if (list != null) {
      int size = list.size();
      for (int i = 0; i < size; i++) {
        ((FormatUtils) this.database.callbacks.get(i)).handleEvent(supportSQLiteDatabase);
      }
    }
  }

  @Override
  public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    HashMap hashMap = new HashMap(2);
    hashMap.put(
        "normalizedNumber",
        new TableInfoColumn("normalizedNumber", "TEXT", true, 1, null, 1));
    hashMap.put("score", new TableInfoColumn("score", "REAL", true, 0, null, 1));
    // The expected table holds just these two columns plus two empty sets, and equals compares it
    // with what TableInfo.read finds.
    TableInfo tableInfo = new TableInfo("ContactScore", hashMap, new HashSet(0), new HashSet(0));
    TableInfo read = TableInfo.read(db, "ContactScore");
    if (!tableInfo.equals(read)) {
      String valueOf = String.valueOf(tableInfo);
      String valueOf2 = String.valueOf(read);
      // The capacity only presizes the builder; the message lists the expected info and then the
      // found info, and is returned with a false result.
      StringBuilder sb = new StringBuilder(
          String.valueOf(valueOf).length()
              + 97
              + String.valueOf(valueOf2).length());
      sb.append(
          "ContactScore(com.android.dialer.suggestcontacts.impl.database.ContactScore).\n Expected:\n");
      sb.append(valueOf);
      sb.append("\n Found:\n");
      sb.append(valueOf2);
      return new ValidationResult(false, sb.toString());
    }
    return new ValidationResult(true, null);
  }

  @Override
  public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    RoomDbUtil.onPostMigrate(supportSQLiteDatabase);
  }
}
