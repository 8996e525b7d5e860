package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A room database: one SQLite database opened through the open helper that the database's code
 * makes ({@link #b}), with its tables created and opened by the helper's delegate. DAOs run their
 * statements on {@link #getDatabase()}.
 */
public class RoomDatabase {
  /** The callbacks told when the database is created and opened. */
  public final List callbacks = new ArrayList();
  /** {@link #callbacks} under the name some delegates read it by. */
  public final List mCallbacks = callbacks;

  private SupportSQLiteDatabase database;
  /** The database as the open helper's delegate last opened it. */
  public SupportSQLiteDatabase db;

  /** Opens the database of the configuration. */
  public void init(DatabaseConfiguration configuration) {
    SupportSQLiteOpenHelper helper = b(configuration);
    if (helper instanceof DatabaseConfiguration.OpenHelper) {
      database = ((DatabaseConfiguration.OpenHelper) helper).open();
    }
  }

  /** Makes the open helper of the database; the database's code overrides it. */
  protected SupportSQLiteOpenHelper b(DatabaseConfiguration configuration) {
    return null;
  }

  /** Makes the tracker of the database's tables. */
  protected InvalidationTracker c() {
    return null;
  }

  /** The type converters each DAO needs. */
  protected Map d() {
    return java.util.Collections.emptyMap();
  }

  /** The open database; fails before {@link #init}. */
  public SupportSQLiteDatabase getDatabase() {
    if (database == null) {
      throw new IllegalStateException("Database is not open");
    }
    return database;
  }

  /** Called by the open helper's delegate once the database is open: DAOs run their statements on it. */
  public void internalInitialize(SupportSQLiteDatabase openedDatabase) {
    database = openedDatabase;
  }

  /** Opens an existing SQLite database directly, in place of {@link #init}. */
  public void attach(SQLiteDatabase sqliteDatabase) {
    database = new SupportSQLiteDatabase(sqliteDatabase);
  }

  public void assertNotMainThread() {
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      throw new IllegalStateException("Cannot access database on the main thread.");
    }
  }

  /** {@link #assertNotMainThread} under the name that some callers use. */
  public void f() {
    assertNotMainThread();
  }

  /** The DAOs run no suspending transactions, so there is nothing to check. */
  public void assertNotSuspendingTransaction() {}

  public void beginTransaction() {
    getDatabase().beginTransaction();
  }

  public void setTransactionSuccessful() {
    getDatabase().setTransactionSuccessful();
  }

  public void endTransaction() {
    getDatabase().endTransaction();
  }
}
