/*
 * Maps one FDN number string to the future from phoneLookupHelper.lookup, using that number and
 * the country code given at construction. ContributorPhoneLookupFn applies it to every key.
 */
package unnamed;

final class NumberLookupFn implements AsyncFunction {
  private final FixedDialingNumberPhoneLookupContributor contributor;
  private final String countryCode;

  public NumberLookupFn(FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor, String str) {
    this.contributor = fixedDialingNumberPhoneLookupContributor;
    this.countryCode = str;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor = this.contributor;
    String str = this.countryCode;
    return fixedDialingNumberPhoneLookupContributor.phoneLookupHelper.lookup((String) obj, str);
  }
}
