package unnamed;

/**
 * Builds a statement that deletes the rows of a table that its where text selects: the text is
 * added with {@link #c} and the values of its "?" placeholders with {@link #d}, in order.
 */
public final class DeleteStatementBuilder implements StatementSource {
  private final SqlQuery.Clause clause;

  private DeleteStatementBuilder(String table) {
    this.clause = SqlQuery.from(table);
  }

  /** A statement over the table. */
  public static DeleteStatementBuilder a(String table) {
    return new DeleteStatementBuilder(table);
  }

  /** Adds where text. */
  public DeleteStatementBuilder c(String sql) {
    clause.append(sql);
    return this;
  }

  /** Adds the value of the next placeholder. */
  public DeleteStatementBuilder d(String arg) {
    clause.addArg(arg);
    return this;
  }

  @Override
  public SqlQuery.Clause getStatement() {
    return clause;
  }
}
