package unnamed;

/**
 * A node of the call graph that reads the call's phone account handle and the phone-account
 * cache; the validation prefix reads its result as an optional icon resource id.
 */
public final class AccountNumberProducer extends AbstractProducer {
  private final tyk accountHandle;
  private final tyk callInfoCache;

  public AccountNumberProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk accountHandle,
      tyk callInfoCache) {
    super(monitorProvider, LogTags.forClass(AccountNumberProducer.class), executorProvider);
    this.accountHandle = tzc.c(accountHandle);
    this.callInfoCache = tzc.c(callInfoCache);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(accountHandle.d(), callInfoCache.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("AccountNumberProducer: its computation is not known in this build"));
  }
}
