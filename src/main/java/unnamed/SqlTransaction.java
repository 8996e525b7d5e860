package unnamed;

/** Work done on a connection inside one transaction. */
public interface SqlTransaction {
  void run(SqlConnection connection);
}
