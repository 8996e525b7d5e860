package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.util.concurrent.Executor;

/**
 * One named SQLite database of the app. It is opened on first use; transactions run through
 * {@link #getTransactionRunner()}, each on a {@link SqlConnection}.
 */
public final class SqlDatabaseHolder {
  private final Context context;
  public final String name;
  public final Schema schema;
  private SQLiteDatabase database;

  public SqlDatabaseHolder(Context context, String name, Schema schema) {
    this.context = context;
    this.name = name;
    this.schema = schema;
  }

  /** The open database. */
  public synchronized SQLiteDatabase getDatabase() {
    if (database == null) {
      database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
      schema.applyTo(database);
    }
    return database;
  }

  public Runner getTransactionRunner() {
    return new Runner();
  }

  /** {@link #getTransactionRunner()} under the name most callers use. */
  public Runner a() {
    return getTransactionRunner();
  }

  /** Runs SQL transactions on an executor. */
  public final class Runner {
    /** Runs the transaction on the executor, committing it when it returns without throwing. */
    public ListenableFuture<Void> run(SqlTransaction transaction, Executor executor) {
      return Futures.submit(() -> {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
          transaction.run(new SqlConnection(db));
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return (Void) null;
      }, executor);
    }

    /** Runs the query on the executor inside a transaction; the future holds what it returned. */
    public <T> ListenableFuture<T> query(SqlQuery<T> query, Executor executor) {
      return Futures.submit(() -> {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
          T result = query.query(new SqlConnection(db));
          db.setTransactionSuccessful();
          return result;
        } finally {
          db.endTransaction();
        }
      }, executor);
    }

    /** Applies the function, on the executor, to a handle that runs transactions. */
    public ListenableFuture execute(AsyncFunction function, Executor executor) {
      return Futures.submitAsync(() -> function.apply(new TransactionHandle(this, executor)), executor);
    }

    /** {@link #execute} under the name most callers use. */
    public ListenableFuture e(AsyncFunction function, Executor executor) {
      return execute(function, executor);
    }
  }
}
