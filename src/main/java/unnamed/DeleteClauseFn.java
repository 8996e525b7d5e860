package unnamed;

final class DeleteClauseFn
    implements qfn {
  private final QueryBuilder builder;

  public DeleteClauseFn(QueryBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void a(qfo sink) {
    QueryBuilder builder = this.builder;
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    sink.d(builder.build());
  }
}
