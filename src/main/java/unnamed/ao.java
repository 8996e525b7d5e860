package unnamed;

/** Inserts entities with the statement a room DAO's code gives ({@link #a}), bound by {@link #c}. */
public abstract class ao {
  private final au database;

  protected ao(au database) {
    this.database = database;
  }

  /** The INSERT statement. */
  public abstract String a();

  /** Binds {@code entity}'s values. */
  public abstract void c(ana statement, Object entity);

  /** Inserts {@code entity}; the new row's id. */
  public final long b(Object entity) {
    ana statement = database.l(a());
    c(statement, entity);
    return statement.executeInsert();
  }
}
