package unnamed;

/** Stand-in for the SQLite support library's open helper that a room database is built on. */
public interface SupportSQLiteOpenHelper {}
