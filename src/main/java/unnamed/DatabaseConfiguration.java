package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * How a room database is opened: the factory of its open helper ({@link #a}), the context
 * ({@link #b}) and the database name ({@link #c}; null for an in-memory database).
 */
public final class DatabaseConfiguration {
  /** Makes open helpers. */
  public interface HelperFactory {
    SupportSQLiteOpenHelper a(OpenHelperConfiguration configuration);
  }

  /** The factory that opens databases with SQLiteOpenHelper. */
  public static final HelperFactory DEFAULT_FACTORY = OpenHelper::new;

  public final HelperFactory a;
  public final Context b;
  public final String c;

  public DatabaseConfiguration(HelperFactory factory, Context context, String name) {
    this.a = factory;
    this.b = context;
    this.c = name;
  }

  /**
   * An open helper over SQLiteOpenHelper: the room delegate of the configuration's callback
   * creates the tables of a new database, drops and makes them again on a version change, and is
   * told when the database is opened.
   */
  public static final class OpenHelper implements SupportSQLiteOpenHelper {
    private final OpenHelperConfiguration configuration;

    OpenHelper(OpenHelperConfiguration configuration) {
      this.configuration = configuration;
    }

    private RoomOpenHelperDelegate delegate() {
      Object delegate = configuration.callback == null ? null : configuration.callback.delegate;
      return delegate instanceof RoomOpenHelperDelegate ? (RoomOpenHelperDelegate) delegate : null;
    }

    /** Opens the database, creating or migrating its tables first. */
    public SupportSQLiteDatabase open() {
      RoomOpenHelperDelegate delegate = delegate();
      int version = delegate == null ? 1 : delegate.version;
      SQLiteOpenHelper helper =
          new SQLiteOpenHelper(configuration.context, configuration.name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
              if (delegate != null) {
                delegate.createAllTables(new SupportSQLiteDatabase(db));
                delegate.onCreate();
              }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
              if (delegate != null) {
                SupportSQLiteDatabase wrapped = new SupportSQLiteDatabase(db);
                delegate.onPreMigrate(wrapped);
                delegate.dropAllTables(wrapped);
                delegate.createAllTables(wrapped);
                delegate.onPostMigrate(wrapped);
              }
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
              if (delegate != null) {
                delegate.onOpen(new SupportSQLiteDatabase(db));
              }
            }
          };
      return new SupportSQLiteDatabase(helper.getWritableDatabase());
    }
  }
}
