package unnamed;

/**
 * What a room database's generated code does at the open helper's steps: make and drop its
 * tables, check their shape, and react to the database being created and opened.
 */
public abstract class RoomOpenHelperDelegate {
  /** The schema version. */
  public final int version;

  protected RoomOpenHelperDelegate(int version) {
    this.version = version;
  }

  public abstract void createAllTables(SupportSQLiteDatabase db);

  public abstract void dropAllTables(SupportSQLiteDatabase db);

  /** The database was just created; most databases do nothing more. */
  public void onCreate() {}

  public abstract void onOpen(SupportSQLiteDatabase db);

  public void onPreMigrate(SupportSQLiteDatabase db) {}

  public void onPostMigrate(SupportSQLiteDatabase db) {}

  public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
}
