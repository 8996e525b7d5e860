package unnamed;

/** The number and account a business-call (Atlas) check is made for. */
public final class AtlasQuery {
  public final String number;
  public final String accountId;

  AtlasQuery(String number, String accountId) {
    this.number = number;
    this.accountId = accountId;
  }

  public static AtlasQueryBuilder builder() {
    return new AtlasQueryBuilder();
  }
}
