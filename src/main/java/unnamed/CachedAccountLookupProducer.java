/*
 * Produces a cached Optional for a key. b waits for the key and the shared CachedCallInfo. c
 * returns an empty Optional when the key is absent, and otherwise the entry in callIdToInfo for
 * that key.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Looks up, and caches in {@link CachedCallInfo}, the value for a present key. */
public final class CachedAccountLookupProducer extends AbstractProducer {

  private final tyk keyProvider;
  private final tyk callInfoProvider;

  public CachedAccountLookupProducer(
      BindingProvider executorSelector,
      BindingProvider executor,
      tyk keyProvider,
      tyk callInfoProvider) {
    super(executor, LogTags.forClass(CachedAccountLookupProducer.class), executorSelector);
    this.keyProvider = Producers.c(keyProvider);
    this.callInfoProvider = Producers.c(callInfoProvider);
  }

  @Override
  protected ListenableFuture b() {
    return Futures.allAsList(keyProvider.d(), callInfoProvider.d());
  }

  @Override
  public ListenableFuture c(Object input) {
    List inputList = (List) input;
    Optional key = (Optional) inputList.get(0);
    CachedCallInfo info = (CachedCallInfo) inputList.get(1);
    // The map is keyed by the Optional itself. AccountLookupFunction runs only on a cache miss, so
    // a later run with an equal key reuses the stored value.
    Optional result =
        !key.isPresent()
            ? Optional.empty()
            : (Optional)
                info.callIdToInfo.computeIfAbsent(
                    key, new AccountLookupFunction(info));
    return Futures.immediateFuture(result);
  }
}
