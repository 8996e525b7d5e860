package unnamed;

/** Produces the verified call icon from the call verification info. */
final class IconFutureProducer implements FutureCallable {

  private final InputProducer valueProvider;
  private final ListeningExecutor2 executor;

  public IconFutureProducer(final InputProducer valueProvider, final ListeningExecutor2 executor) {
    this.valueProvider = valueProvider;
    this.executor = executor;
  }

  @Override
  public final ResultFuture call() {
    // The value is requested, and mapped on the given executor, only when call() runs.
    // Construction does neither.
    return Futures2.transform(
        this.valueProvider.get(), VerifiedCallIconMapper.INSTANCE, this.executor);
  }
}
