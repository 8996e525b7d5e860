package unnamed;

import java.util.concurrent.Executor;

/**
 * What a {@link SqlDatabaseHolder.Runner} hands to the step that works on its database: each
 * transaction or query given to it runs on the runner's database and executor, in a transaction of
 * its own.
 */
public final class TransactionHandle {
  private final SqlDatabaseHolder.Runner runner;
  private final Executor executor;

  TransactionHandle(SqlDatabaseHolder.Runner runner, Executor executor) {
    this.runner = runner;
    this.executor = executor;
  }

  public ListenableFuture<Void> run(SqlTransaction transaction) {
    return runner.run(transaction, executor);
  }

  /** Runs the query in a read transaction; the future holds what it returned. */
  public <T> ListenableFuture<T> query(SqlQuery<T> query) {
    return runner.query(query, executor);
  }
}
