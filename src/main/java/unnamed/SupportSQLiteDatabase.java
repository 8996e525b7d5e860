package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/** An open SQLite database, as the room code uses it. */
public final class SupportSQLiteDatabase implements SqlDatabase {
  public final SQLiteDatabase database;

  public SupportSQLiteDatabase(SQLiteDatabase database) {
    this.database = database;
  }

  public void execSQL(String sql) {
    database.execSQL(sql);
  }

  /** {@link #execSQL} under the name the room-generated helpers use. */
  @Override
  public void g(String sql) {
    execSQL(sql);
  }

  /** Runs a query that takes no arguments, such as a PRAGMA. */
  public Cursor query(String sql) {
    return query(sql, null, null);
  }

  public Cursor query(String sql, String[] args, CancellationSignal signal) {
    return database.rawQuery(sql, args, signal);
  }

  public SupportSQLiteStatement compileStatement(String sql) {
    return new SupportSQLiteStatement(database.compileStatement(sql));
  }

  public void beginTransaction() {
    database.beginTransaction();
  }

  public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }

  public void endTransaction() {
    database.endTransaction();
  }

  public boolean inTransaction() {
    return database.inTransaction();
  }

  public int getVersion() {
    return database.getVersion();
  }
}
