package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

/**
 * A table in its own SQLite database, opened (and made from its schema) on first use. Each read and
 * write runs in one transaction on the executor and gives its result as a future.
 */
public final class DatabaseTable {
  private final Context context;
  private final String name;
  private final Schema schema;
  private final Executor executor;
  private SQLiteDatabase database;

  DatabaseTable(Context context, String name, Schema schema, Executor executor) {
    this.context = context;
    this.name = name;
    this.schema = schema;
    this.executor = executor;
  }

  private synchronized SQLiteDatabase open() {
    if (database == null) {
      database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
      schema.applyTo(database);
    }
    return database;
  }

  /** Runs the write in a transaction; the future completes with null once it is committed. */
  public ListenableFuture write(TableWriteFunction write) {
    return Futures.submit(() -> {
      SQLiteDatabase db = open();
      db.beginTransaction();
      try {
        write.a(new TableTransaction(db));
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
      return null;
    }, executor);
  }

  /** Runs the work on a connection in a transaction; the future completes once it is committed. */
  public ListenableFuture run(SqlTransaction transaction) {
    return Futures.submit(() -> {
      SQLiteDatabase db = open();
      db.beginTransaction();
      try {
        transaction.run(new SqlConnection(db));
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
      return null;
    }, executor);
  }

  /** Runs the read in a transaction; the future holds what it read. */
  public ListenableFuture read(TableReadFunction read) {
    return Futures.submit(() -> {
      SQLiteDatabase db = open();
      db.beginTransaction();
      try {
        Object result = read.a(new TableTransaction(db));
        db.setTransactionSuccessful();
        return result;
      } finally {
        db.endTransaction();
      }
    }, executor);
  }
}
