package unnamed;

/**
 * A statement that the DAO compiles once and reuses: {@link #acquire} hands it out and
 * {@link #release} gives it back.
 */
public abstract class SharedSQLiteStatement {
  private final RoomDatabase database;
  private SupportSQLiteStatement statement;
  private boolean inUse;

  protected SharedSQLiteStatement(RoomDatabase database) {
    this.database = database;
  }

  /** The statement's SQL text. */
  public abstract String createQuery();

  public synchronized SupportSQLiteStatement acquire() {
    database.assertNotMainThread();
    if (inUse) {
      return database.getDatabase().compileStatement(createQuery());
    }
    inUse = true;
    if (statement == null) {
      statement = database.getDatabase().compileStatement(createQuery());
    }
    return statement;
  }

  public synchronized void release(SupportSQLiteStatement released) {
    if (released == statement) {
      inUse = false;
    }
  }
}
