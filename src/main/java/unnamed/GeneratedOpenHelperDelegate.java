package unnamed;

/**
 * The open helper steps of a room database, under the short names its generated code overrides:
 * {@code a} created, {@code b} drop tables, {@code c} create tables, {@code d} opened, {@code e}
 * check the tables, {@code f} before a migration.
 */
public abstract class GeneratedOpenHelperDelegate extends RoomOpenHelperDelegate {

  protected GeneratedOpenHelperDelegate(int version) {
    super(version);
  }

  public abstract void a();

  public abstract void b(SqlDatabase db);

  public abstract void c(SqlDatabase db);

  public abstract void d(SqlDatabase db);

  public abstract SchemaValidationResult e(SqlDatabase db);

  public abstract void f(SqlDatabase db);

  @Override
  public final void createAllTables(SupportSQLiteDatabase db) {
    c(db);
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase db) {
    b(db);
  }

  @Override
  public final void onCreate() {
    a();
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase db) {
    d(db);
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase db) {
    f(db);
  }

  @Override
  public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    SchemaValidationResult result = e(db);
    return new ValidationResult(result.a, result.b);
  }
}
