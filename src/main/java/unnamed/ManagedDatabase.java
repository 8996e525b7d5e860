package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

/**
 * One of the app's SQLite databases, opened (and made from its schema) on first use on its
 * executor. Callers reach it through a connection, in which each read and write runs in one
 * transaction.
 */
public final class ManagedDatabase {
  private final Context context;
  public final String name;
  private final Schema schema;
  private final Executor executor;
  private DatabaseConnection connection;

  public ManagedDatabase(Context context, String name, Schema schema, Executor executor) {
    this.context = context;
    this.name = name;
    this.schema = schema;
    this.executor = executor;
  }

  /** A future of the open database's connection. */
  public ChainedFuture<DatabaseConnection> connect() {
    return ChainedFuture.from(Futures.submit(this::open, executor));
  }

  /** The database, for steps that run once it is open. */
  public Handle get() {
    return new Handle();
  }

  /** {@link #get()} under the name the recording store's delete step uses. */
  public Handle getService() {
    return get();
  }

  private synchronized DatabaseConnection open() {
    if (connection == null) {
      SQLiteDatabase database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
      schema.applyTo(database);
      connection = new DatabaseConnection(database, executor);
    }
    return connection;
  }

  /** Runs steps on the database's connection once it is open. */
  public final class Handle {
    public ListenableFuture transform(AsyncFunction step, Executor stepExecutor) {
      return connect().transformAsync(step, stepExecutor);
    }

    /** {@link #transform} under the name the recording store's delete step uses. */
    public ListenableFuture submit(AsyncFunction step, Executor stepExecutor) {
      return transform(step, stepExecutor);
    }
  }
}
