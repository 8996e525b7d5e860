package unnamed;

/** A room database whose open helper and table tracker its generated code makes. */
public abstract class au extends RoomDatabase {
  /** {@link #beginTransaction}. */
  public void h() {
    beginTransaction();
  }

  /** {@link #endTransaction}. */
  public void i() {
    endTransaction();
  }

  /** {@link #setTransactionSuccessful}. */
  public void j() {
    setTransactionSuccessful();
  }

  /** A compiled statement of {@code sql}. */
  public ana l(String sql) {
    return getDatabase().compileStatement(sql);
  }
}
