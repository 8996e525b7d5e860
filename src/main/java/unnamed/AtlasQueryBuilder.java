/*
 * Collects a number and an optional account id, then builds an AtlasQuery from them.
 */
package unnamed;

/** Builds an {@link AtlasQuery}; the number is required. */
public final class AtlasQueryBuilder {
  private String number;
  private String accountId;

  public AtlasQueryBuilder setNumber(String number) {
    this.number = number;
    return this;
  }

  public AtlasQueryBuilder setAccountId(String accountId) {
    this.accountId = accountId;
    return this;
  }

  public AtlasQuery build() {
    // Only the number is checked; a null account id passes through to the query.
    if (number == null) {
      throw new IllegalStateException("Missing required properties: number");
    }
    return new AtlasQuery(number, accountId);
  }
}
