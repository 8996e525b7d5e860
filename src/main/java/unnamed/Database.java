package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Gives the app's single-table SQLite databases: each table lives in a database file of its name,
 * made from its schema on first use. Reads and writes run on the executor.
 */
public final class Database {
  private final Context context;
  private final Executor executor;
  private final Map<String, DatabaseTable> tables = new HashMap<>();

  public Database(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }

  /** The table of this name; the same one for every caller. */
  public synchronized DatabaseTable getTable(String name, Schema schema) {
    DatabaseTable table = tables.get(name);
    if (table == null) {
      table = new DatabaseTable(context, name, schema, executor);
      tables.put(name, table);
    }
    return table;
  }
}
