package unnamed;

/** Turns built SQL into statements. */
public final class SqlStatements {
  private SqlStatements() {}

  public static SqlQuery.Clause toStatement(SqlBuilder builder) {
    return builder.build();
  }
}
