package unnamed;

import java.util.Objects;

/** Puts an account into the keys of account-scoped values. */
public final class AccountScopedKeys {

  /** A key builder that can hold an account. */
  public interface AccountKeyed {
    void setAccountId(AccountId accountId);
  }

  private AccountScopedKeys() {}

  /** Sets the account of the key being built; only the framework may call this. */
  public static void a(Object keyBuilder, AccountId accountId, AccountFrameworkToken token) {
    Objects.requireNonNull(token);
    Objects.requireNonNull(accountId);
    if (keyBuilder instanceof AccountKeyed) {
      ((AccountKeyed) keyBuilder).setAccountId(accountId);
    }
  }
}
