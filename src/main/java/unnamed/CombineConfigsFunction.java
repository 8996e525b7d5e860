/*
 * Second stage of getConfigForAccounts: turns the per-subscription config map into a map from each
 * requested data ID to a config. With zero subscriptions every ID gets the default. With one
 * subscription every ID gets that config. With more, it first looks up each ID's preferred
 * account.
 */
package unnamed;

import java.util.Set;

final class CombineConfigsFunction implements AsyncFunction {

  private final WifiCallingIconsProviderImpl owner;
  private final ImmutableSet request;

  public CombineConfigsFunction(WifiCallingIconsProviderImpl owner, ImmutableSet request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    WifiCallingIconsProviderImpl owner = this.owner;
    ImmutableSet data = this.request;
    ImmutableMap configMap = (ImmutableMap) o;

    final WifiCallingIconsConfig config;
    if (configMap.isEmpty()) {
      config = WifiCallingIconsConfig.DEFAULT_INSTANCE;
    } else {
      int size = configMap.size();
      if (size != 1) {
        PreferredSimQuery chapProxy = owner.store;
        Set sims = configMap.keySet();
        PreferredAccountWorkerImpl worker;
        // Two or more subscriptions: the store, which must be a PreferredAccountWorkerImpl, runs
        // the per-ID query on its own executor. DataIdConfigFunction then maps the results on the
        // background executor.
        return FutureTransforms.transform(
            FutureTransforms.submit(
                new NonVideoPreferredAccountsCallable(
                    worker = (PreferredAccountWorkerImpl) chapProxy, data, sims),
                worker.executor),
            new DataIdConfigFunction(configMap),
            owner.backgroundExecutor);
      } else {
        // Example: a single entry {simA: c} and IDs {x, y} give {x: c, y: c}.
        config = (WifiCallingIconsConfig) configMap.values().iterator().next();
      }
    }
    return Futures.immediateFuture(WifiCallingIconsProviderImpl.buildConfigMap(data, config));
  }
}
