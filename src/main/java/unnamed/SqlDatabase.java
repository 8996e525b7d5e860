package unnamed;

/** Stand-in for the SQLite support library's database, as the room-generated helpers use it. */
public interface SqlDatabase {
  /** Executes one SQL statement that returns no rows. */
  void g(String sql);
}
