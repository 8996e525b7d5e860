/*
 * Transaction body that executes on the given connection the single statement returned by its
 * StatementSource.
 */
package unnamed;

final class SqlStatementTransaction implements SqlTransaction {
  private final StatementSource statementSource;

  public SqlStatementTransaction(StatementSource statementSource) {
    this.statementSource = statementSource;
  }

  @Override
  public void run(SqlConnection conn) {
    StatementSource statementSource = this.statementSource;

    conn.execute(statementSource.getStatement());
  }
}
