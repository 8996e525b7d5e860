package unnamed;

import java.util.Objects;

/** The key of one account's cached values; built by the builder that {@link #b()} returns. */
public final class AccountKeyBuilder extends AbstractAccountKeyBuilder {
  private AccountKeyBuilder() {}

  /** A new, empty key builder. */
  public static AbstractAccountKeyBuilder b() {
    return new AccountKeyBuilder();
  }

  /** The key built so far: a value key naming the account. */
  public Object e() {
    return new Key(accountId);
  }

  /** A built key: equal keys name the same account. */
  static final class Key {
    final AccountId accountId;

    Key(AccountId accountId) {
      this.accountId = accountId;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Key && Objects.equals(accountId, ((Key) o).accountId);
    }

    @Override
    public int hashCode() {
      return Objects.hashCode(accountId);
    }

    @Override
    public String toString() {
      return "AccountKey{" + accountId + "}";
    }
  }
}
