/*
 * Produces a cached Optional per key. b waits for the key and the shared CachedCallInfo. c looks
 * up the TelephonyManager for the key and, on a miss, fills callIdToState using
 * SimCountryIsoFunction over that manager.
 */
package unnamed;

import android.telephony.TelephonyManager;

import java.util.List;
import java.util.Optional;

/** Computes, and caches in CachedCallInfo, a value for the key using its TelephonyManager. */
public final class TelephonyManagerCacheProducer extends AbstractProducer {

  private final tyk keyProvider;
  private final tyk callInfoProvider;

  public TelephonyManagerCacheProducer(
      BindingProvider executorSelector,
      BindingProvider executor,
      tyk keyProvider,
      tyk callInfoProvider) {
    super(executor, LogTags.forClass(TelephonyManagerCacheProducer.class), executorSelector);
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
    // The manager is looked up on every run, even when the cache already holds a value for this
    // key.
    TelephonyManager manager = info.getTelephonyManager(key);
    // An empty Optional key is cached here like any other key.
    Optional result =
        (Optional)
            info.callIdToState.computeIfAbsent(
                key, new SimCountryIsoFunction(manager));
    return Futures.immediateFuture(result);
  }
}
