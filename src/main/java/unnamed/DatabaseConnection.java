package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.concurrent.Executor;

/**
 * An open database: each read and write runs in one transaction on the executor and gives its
 * result as a future.
 */
public final class DatabaseConnection {
  private final SQLiteDatabase database;
  private final Executor executor;

  public DatabaseConnection(SQLiteDatabase database, Executor executor) {
    this.database = database;
    this.executor = executor;
  }

  /** Runs the read in a transaction; the future holds what it read. */
  public ListenableFuture read(QueryAction read) {
    return Futures.submit(
        () -> {
          database.beginTransaction();
          try {
            Object result = read.execute(new DatabaseTransaction(database));
            database.setTransactionSuccessful();
            return result;
          } finally {
            database.endTransaction();
          }
        },
        executor);
  }

  /** Runs the write in a transaction; the future completes with null once it is committed. */
  public ListenableFuture write(WriteAction write) {
    return Futures.submit(
        () -> {
          database.beginTransaction();
          try {
            write.execute(new DatabaseTransaction(database));
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return null;
        },
        executor);
  }
}
