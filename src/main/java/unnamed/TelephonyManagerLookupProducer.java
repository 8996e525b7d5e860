/*
 * Produces whatever CachedCallInfo.getTelephonyManager returns for the key, once both the key and
 * the shared CachedCallInfo are available.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Attempt to get TelephonyManager for a particular handle. */
public final class TelephonyManagerLookupProducer extends AbstractProducer {

  private final tyk keyProvider;
  private final tyk callInfoProvider;

  public TelephonyManagerLookupProducer(
      BindingProvider executorSelector,
      BindingProvider executor,
      tyk keyProvider,
      tyk callInfoProvider) {
    super(executor, LogTags.forClass(TelephonyManagerLookupProducer.class), executorSelector);
    this.keyProvider = Producers.c(keyProvider);
    this.callInfoProvider = Producers.c(callInfoProvider);
  }

  @Override
  protected ListenableFuture b() {
    // The order here fixes the positions c reads: index 0 is the Optional key and index 1 the
    // CachedCallInfo.
    return Futures.allAsList(keyProvider.d(), callInfoProvider.d());
  }

  @Override
  public ListenableFuture c(Object input) {
    List inputList = (List) input;
    Optional key = (Optional) inputList.get(0);
    CachedCallInfo callInfo = (CachedCallInfo) inputList.get(1);
    // Unlike TelephonyManagerCacheProducer, nothing is stored here; each run asks CachedCallInfo
    // again.
    return Futures.immediateFuture(callInfo.getTelephonyManager(key));
  }
}
