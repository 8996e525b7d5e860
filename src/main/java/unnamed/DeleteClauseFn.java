package unnamed;

final class DeleteClauseFn
    implements qfn {
  private final qfi builder;

  public DeleteClauseFn(qfi builder) {
    this.builder = builder;
  }

  @Override
  public final void a(qfo sink) {
    qfi builder = this.builder;
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    sink.d(builder.b());
  }
}
