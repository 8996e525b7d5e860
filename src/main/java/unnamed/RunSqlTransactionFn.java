/*
 * Wraps a statement source as a transaction step: on the handle, it runs a SqlStatementTransaction
 * that executes the source's statement.
 */
package unnamed;

final class RunSqlTransactionFn implements AsyncFunction<TransactionHandle, Void> {
  private final StatementSource statementSource;

  public RunSqlTransactionFn(StatementSource statementSource) {
    this.statementSource = statementSource;
  }

  @Override
  public ListenableFuture<Void> apply(TransactionHandle t) {
    StatementSource statementSource = this.statementSource;
    return t.run(new SqlStatementTransaction(statementSource));
  }
}
