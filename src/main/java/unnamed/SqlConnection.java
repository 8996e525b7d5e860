package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** An open database, as seen inside one transaction or query. */
public final class SqlConnection {
  private final SQLiteDatabase database;

  public SqlConnection(SQLiteDatabase database) {
    this.database = database;
  }

  /** Runs a statement that returns no rows. */
  public void execute(SqlQuery.Clause statement) {
    database.execSQL(statement.getSql(), statement.getArgs());
  }

  /** Runs a query; a thread interrupted (its task cancelled) stops before it. */
  public Cursor rawQuery(SqlQuery.Clause statement) throws InterruptedException {
    if (Thread.interrupted()) {
      throw new InterruptedException("query cancelled");
    }
    return database.rawQuery(statement.getSql(), statement.getArgs());
  }

  /** Inserts the row; returns its row id, or -1 when the insert failed. */
  public long insert(String table, ContentValues values) {
    return database.insertOrThrow(table, null, values);
  }

  public int delete(String table, String where, String[] args) {
    return database.delete(table, where == null || where.isEmpty() ? null : where, args);
  }
}
