/*
 * Holds one FixedDialingNumberPhoneLookupContributor in a public final field for other code to
 * reach.
 */
package unnamed;

public final class FdnContributorHolder {
  public final FixedDialingNumberPhoneLookupContributor contributor;

  public FdnContributorHolder(FixedDialingNumberPhoneLookupContributor contributor) {
    this.contributor = contributor;
  }
}
