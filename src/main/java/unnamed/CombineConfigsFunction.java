package unnamed;

import java.util.Set;

final class CombineConfigsFunction implements sqc {

  private final WifiCallingIconsProviderImpl owner;
  private final scu request;

  public CombineConfigsFunction(WifiCallingIconsProviderImpl owner, scu request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final sss a(Object o) {
    WifiCallingIconsProviderImpl owner = this.owner;
    scu data = this.request;
    sce configMap = (sce) o;

    final WifiCallingIconsConfig config;
    if (configMap.isEmpty()) {
      config = WifiCallingIconsConfig.DEFAULT_INSTANCE;
    } else {
      int size = configMap.size();
      if (size != 1) {
        PreferredSimQuery chapProxy = owner.store;
        Set sims = configMap.keySet();
        PreferredAccountWorker worker;
        return rsm.d(
            rsm.h(
                new NonVideoPreferredAccountsCallable(
                    worker = (PreferredAccountWorker) chapProxy, data, sims),
                worker.executor),
            new DataIdConfigFunction(configMap),
            owner.backgroundExecutor);
      } else {
        config = (WifiCallingIconsConfig) configMap.values().iterator().next();
      }
    }
    return ssn.c(WifiCallingIconsProviderImpl.buildConfigMap(data, config));
  }
}
