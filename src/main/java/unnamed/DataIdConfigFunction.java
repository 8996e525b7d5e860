/*
 * Maps preferred-account query results to configs by data ID. A result without a data ID is logged
 * as severe and left out. Otherwise the ID gets the config of its selected account when that
 * account is in the subscription map, and the default instance when it is not.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Optional;

final class DataIdConfigFunction implements Function {

  private final Map configsByAccount;

  public DataIdConfigFunction(Map configsByAccount) {
    this.configsByAccount = configsByAccount;
  }

  @Override
  public final Object apply(Object o) {
    Map configsByAccount = this.configsByAccount;
    // The input must be an ImmutableList of LightweightQueryResult.
    List nonVideoPreferredAccounts = (ImmutableList) o;

    ImmutableMapBuilder flagsBuilder = new ImmutableMapBuilder();
    int size = nonVideoPreferredAccounts.size();
    for (int i = 0; i < size; i++) {
      LightweightQueryResult lightweightQueryResult =
          (LightweightQueryResult) nonVideoPreferredAccounts.get(i);
      if (!lightweightQueryResult.dataId.isPresent()) {
        LogBuilder log = (LogBuilder) WifiCallingIconsProviderImpl.LOG.atSevere();
        log.X(
            "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl",
            "", 193, "WifiCallingIconsConfigProviderImpl.java");
        log.q("data id missing");
      } else {
        String dataId = (String) lightweightQueryResult.dataId.get();
        Optional optional = lightweightQueryResult.selectedPhoneAccountHandle;
        final WifiCallingIconsConfig config;
        // Example: a result with ID "x" and account B, against a map holding only account A,
        // yields "x" mapped to the default instance.
        if (optional.isPresent() && configsByAccount.containsKey(optional.get())) {
          config = (WifiCallingIconsConfig) configsByAccount.get(optional.get());
        } else {
          config = WifiCallingIconsConfig.DEFAULT_INSTANCE;
        }
        flagsBuilder.put(dataId, config);
      }
    }
    // IDs whose results lacked a data ID are absent from this map; they are not mapped to the
    // default.
    return flagsBuilder.build();
  }
}
