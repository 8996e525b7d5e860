package unnamed;

/** A room database whose open helper and table tracker its generated code makes. */
public abstract class au extends RoomDatabase {
  /** {@link #callbacks} under the name the generated open helpers read it by. */
  public final java.util.List f = callbacks;
  /** The database as the open helper last opened it. */
  public amu h;

  /** {@link #internalInitialize} under the name the generated open helpers call it by. */
  public void m(amu openedDatabase) {
    internalInitialize((SupportSQLiteDatabase) openedDatabase);
  }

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
