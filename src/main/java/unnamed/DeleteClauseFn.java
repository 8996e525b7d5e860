/*
 * Table write function that builds its stored clause when it runs and passes the result to the
 * transaction.
 */
package unnamed;

final class DeleteClauseFn
    implements TableWriteFunction {
  private final QueryBuilder builder;

  public DeleteClauseFn(QueryBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void a(TableTransaction sink) {
    QueryBuilder builder = this.builder;
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    sink.d(builder.build());
  }
}
