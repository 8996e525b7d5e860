package unnamed;

import android.content.Context;

/** Opens the app's named SQLite databases. */
public final class SqlDatabaseOpener {
  private final Context context;

  public SqlDatabaseOpener(Context context) {
    this.context = context;
  }

  /** The database of the name, made with the schema when it does not exist yet. */
  public SqlDatabaseHolder open(String name, Schema schema) {
    return new SqlDatabaseHolder(context, name, schema);
  }
}
