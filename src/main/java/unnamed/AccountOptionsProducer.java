package unnamed;

/**
 * A node of the call graph that reads the call's phone account; the RTT availability check
 * reads its result as a flag.
 */
public final class AccountOptionsProducer extends AbstractProducer {
  private final tyk account;

  public AccountOptionsProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk account) {
    super(monitorProvider, LogTags.forClass(AccountOptionsProducer.class), executorProvider);
    this.account = Producers.c(account);
  }

  @Override
  protected final ListenableFuture b() {
    return account.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("AccountOptionsProducer: its computation is not known in this build"));
  }
}
