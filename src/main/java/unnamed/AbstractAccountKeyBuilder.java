package unnamed;

/** A builder of the key that account-scoped values are cached under. */
public abstract class AbstractAccountKeyBuilder implements AccountScopedKeys.AccountKeyed {
  /** The account of the key; null for a key of no account. */
  protected AccountId accountId;

  @Override
  public void setAccountId(AccountId accountId) {
    this.accountId = accountId;
  }
}
