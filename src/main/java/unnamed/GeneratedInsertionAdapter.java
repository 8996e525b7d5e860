package unnamed;

/** Inserts entities with the statement a room DAO's code gives ({@link #a}), bound by {@link #c}. */
public abstract class GeneratedInsertionAdapter {
  private final GeneratedRoomDatabase database;

  protected GeneratedInsertionAdapter(GeneratedRoomDatabase database) {
    this.database = database;
  }

  /** The INSERT statement. */
  public abstract String a();

  /** Binds {@code entity}'s values. */
  public abstract void c(SqlStatement statement, Object entity);

  /** Inserts {@code entity}; the new row's id. */
  public final long b(Object entity) {
    SqlStatement statement = database.l(a());
    c(statement, entity);
    return statement.executeInsert();
  }
}
