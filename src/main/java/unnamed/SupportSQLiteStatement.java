/*
 * Wraps one compiled platform SQLite statement so callers can bind values to its placeholders and
 * run it. The short interface methods at the end forward to the named methods, so either set of
 * names reaches the same platform statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/** A compiled SQL statement; its "?" placeholders are numbered from 1. */
public final class SupportSQLiteStatement implements SqlStatement {
  private final SQLiteStatement statement;

  public SupportSQLiteStatement(SQLiteStatement statement) {
    this.statement = statement;
  }

  /**
   * The index starts at 1 for the first "?", and the platform throws when it is below 1 or past
   * the last placeholder.
   */
  public void bindNull(int index) {
    statement.bindNull(index);
  }

  public void bindString(int index, String value) {
    statement.bindString(index, value);
  }

  public void bindLong(int index, long value) {
    statement.bindLong(index, value);
  }

  public void bindDouble(int index, double value) {
    statement.bindDouble(index, value);
  }

  public void bindBlob(int index, byte[] value) {
    statement.bindBlob(index, value);
  }

  /**
   * Clears all bound values so the statement can be run again with fresh arguments; placeholders
   * left unbound are then null.
   */
  public void clearBindings() {
    statement.clearBindings();
  }

  public void execute() {
    statement.execute();
  }

  public long executeInsert() {
    return statement.executeInsert();
  }

  /**
   * Returns how many rows the UPDATE or DELETE changed.
   */
  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  public void close() {
    statement.close();
  }

  // The names the room-generated code uses.

  @Override
  public void f(int index) {
    bindNull(index);
  }

  @Override
  public void g(int index, long value) {
    bindLong(index, value);
  }

  @Override
  public void j(int index, byte[] value) {
    bindBlob(index, value);
  }

  /**
   * Returns the changed-row count that executeUpdateDelete gives.
   */
  @Override
  public int a() {
    return executeUpdateDelete();
  }
}
