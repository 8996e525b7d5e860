package unnamed;

/**
 * Inserts entities with the INSERT statement that a DAO's code gives ({@link #createQuery}), each
 * entity's values bound by {@link #bind}. The statement is compiled once and reused.
 */
public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {

  protected EntityInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  /** Binds {@code entity}'s values to the statement's parameters. */
  public abstract void bind(SupportSQLiteStatement statement, Object entity);

  /** Inserts {@code entity}; the new row's id. */
  public final long insert(Object entity) {
    SupportSQLiteStatement statement = acquire();
    try {
      bind(statement, entity);
      return statement.executeInsert();
    } finally {
      release(statement);
    }
  }
}
