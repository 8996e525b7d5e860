package unnamed;

import java.util.Set;

/** Makes account-scoped caches. */
public final class AccountCaches {
  private AccountCaches() {}

  /** A cache over the store for the given keys. */
  public static AccountCache b(Object store, Set keys, AccountCacheOptions options) {
    return new AccountCache(store, keys, options);
  }
}
