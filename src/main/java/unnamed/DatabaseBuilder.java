package unnamed;

import android.content.Context;

/**
 * Builds a room database of a class: the class's generated "_Impl" is made and opened under the
 * name, with SQLiteOpenHelper as its open helper.
 */
public final class DatabaseBuilder {
  private final Context context;
  private final Class databaseClass;
  private final String name;

  public DatabaseBuilder(Context context, Class databaseClass, String name) {
    this.context = context;
    this.databaseClass = databaseClass;
    this.name = name;
  }

  public RoomDatabase build() {
    RoomDatabase database = (RoomDatabase) CompatUtils.getGeneratedImplementation(databaseClass);
    database.init(new DatabaseConfiguration(DatabaseConfiguration.DEFAULT_FACTORY, context, name));
    return database;
  }
}
