package unnamed;

/** Supplies one statement when it is needed. */
public interface StatementSource {
  SqlQuery.Clause getStatement();
}
