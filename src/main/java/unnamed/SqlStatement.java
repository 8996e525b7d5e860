package unnamed;

/**
 * Stand-in for the SQLite support library's compiled statement: binds arguments by 1-based index
 * and runs.
 */
public interface SqlStatement {
  /** Binds null. */
  void f(int index);

  /** Binds a long. */
  void g(int index, long value);

  /** Binds a blob. */
  void j(int index, byte[] value);

  /** Runs an UPDATE or DELETE; the number of rows it changed. */
  int a();

  /** Runs an INSERT; the new row's id. */
  long executeInsert();
}
