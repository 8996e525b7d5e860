package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Opens the app's databases: each by its name, made from its schema on first use; the same name
 * gives the same database. Reads and writes run on the executor.
 */
public final class DatabaseFactory {
  private final Context context;
  private final Executor executor;
  private final Map<String, ManagedDatabase> databases = new HashMap<>();

  public DatabaseFactory(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }

  public synchronized ManagedDatabase create(String name, Schema schema) {
    ManagedDatabase database = databases.get(name);
    if (database == null) {
      database = new ManagedDatabase(context, name, schema, executor);
      databases.put(name, database);
    }
    return database;
  }
}
