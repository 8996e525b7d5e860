package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/** A database transaction handed to the steps that read and write in it, under their short names. */
public final class TableTransaction extends DatabaseTransaction {

  public TableTransaction(SQLiteDatabase database) {
    super(database);
  }

  /** Runs a query with its arguments. */
  public Cursor a(Query query) {
    return database.rawQuery(query.sql, query.args);
  }

  /** Inserts a row with the given conflict algorithm; returns its row id. */
  public long b(String table, ContentValues values, int conflictAlgorithm) {
    return database.insertWithOnConflict(table, null, values, conflictAlgorithm);
  }

  /** Runs a statement that changes rows; returns how many it changed. */
  public int d(Query statement) {
    SQLiteStatement compiled = database.compileStatement(statement.sql);
    try {
      compiled.bindAllArgsAsStrings(statement.args);
      return compiled.executeUpdateDelete();
    } finally {
      compiled.close();
    }
  }
}
