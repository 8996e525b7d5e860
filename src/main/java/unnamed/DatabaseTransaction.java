package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** A database inside one transaction, handed to the reads and writes that run in it. */
public class DatabaseTransaction {
  public final SQLiteDatabase database;

  public DatabaseTransaction(SQLiteDatabase database) {
    this.database = database;
  }

  /** Inserts the row; returns its row id. Fails when the row cannot be inserted. */
  public long insert(String table, ContentValues values) {
    return database.insertOrThrow(table, null, values);
  }

  /** Runs a query with its arguments. */
  public Cursor query(Query query) {
    return database.rawQuery(query.sql, query.args);
  }

  /** Runs a statement that returns no rows. */
  public void apply(Query statement) {
    database.execSQL(statement.sql, statement.args);
  }
}
