package unnamed;

/** Reads from a database in a transaction; returns what it read. */
public interface QueryAction {
  Object execute(DatabaseTransaction transaction) throws Exception;
}
