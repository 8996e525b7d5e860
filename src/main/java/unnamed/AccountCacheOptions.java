package unnamed;

/** Options of an account-scoped cache; {@link #b()} gives the defaults. */
public final class AccountCacheOptions {
  private static final AccountCacheOptions DEFAULT = new AccountCacheOptions();

  private AccountCacheOptions() {}

  public static AccountCacheOptions b() {
    return DEFAULT;
  }
}
