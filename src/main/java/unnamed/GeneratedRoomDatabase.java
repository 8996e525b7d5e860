package unnamed;

/** A room database whose open helper and table tracker its generated code makes. */
public abstract class GeneratedRoomDatabase extends RoomDatabase {
  /** {@link #callbacks} under the name the generated open helpers read it by. */
  public final java.util.List f = callbacks;
  /** The database as the open helper last opened it. */
  public SqlDatabase h;

  /** {@link #internalInitialize} under the name the generated open helpers call it by. */
  public void m(SqlDatabase openedDatabase) {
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
  public SqlStatement l(String sql) {
    return getDatabase().compileStatement(sql);
  }
}
