package unnamed;

/** A query with its arguments bound by 1-based index; the room DAOs run it through {@link RoomDatabaseUtil}. */
public final class RoomSQLiteQuery {
  public final String a;
  final Object[] args;

  private RoomSQLiteQuery(String sql, int argCount) {
    this.a = sql;
    this.args = new Object[argCount];
  }

  public static RoomSQLiteQuery a(String sql, int argCount) {
    return new RoomSQLiteQuery(sql, argCount);
  }

  /** Binds null. */
  public void f(int index) {
    args[index - 1] = null;
  }

  /** Binds a long. */
  public void g(int index, long value) {
    args[index - 1] = value;
  }

  /** Releases the query; it holds nothing that needs closing. */
  public void c() {}

  /** The arguments as text, as SQLite's raw query takes them. */
  String[] textArgs() {
    String[] text = new String[args.length];
    for (int i = 0; i < args.length; i++) {
      text[i] = args[i] == null ? null : String.valueOf(args[i]);
    }
    return text;
  }
}
