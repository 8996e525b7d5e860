package unnamed;

/** A builder of the key that account-scoped values are cached under. */
public abstract class rqa implements qsb.AccountKeyed {
  /** The account of the key; null for a key of no account. */
  protected qsa accountId;

  @Override
  public void setAccountId(qsa accountId) {
    this.accountId = accountId;
  }
}
