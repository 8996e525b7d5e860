package unnamed;

/** An SQL statement with its "?" arguments, in order. */
public final class Query {
  public final String sql;
  public final String[] args;

  public Query(String sql, String[] args) {
    this.sql = sql;
    this.args = args;
  }

  @Override
  public String toString() {
    return sql;
  }
}
