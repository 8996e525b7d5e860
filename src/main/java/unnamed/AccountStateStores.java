package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One {@link InMemoryStateStore} per account name, made on first use. */
public final class AccountStateStores {
  private final Map<String, InMemoryStateStore> stores = new ConcurrentHashMap<>();

  public DeviceStateService forAccount(String accountName) {
    return stores.computeIfAbsent(String.valueOf(accountName), name -> new InMemoryStateStore());
  }

  /** {@link #forAccount} under the name that the promo event logger uses. */
  public DeviceStateService get(String accountName) {
    return forAccount(accountName);
  }
}
