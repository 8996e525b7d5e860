/*
 * Computes CountryCodeProvider's memoized supportedCountryCodes. It takes the unknownFields
 * collection of the EmptyMessage from the provider's binding and collects each entry's key, via
 * CountryCodeExtractor, into an ImmutableList.
 */
package unnamed;

import java.util.Collection;

final class CountryCodeListProvider implements Lazy {
  private final CountryCodeProvider provider;

  public CountryCodeListProvider(CountryCodeProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Collection uniqueFields = ((EmptyMessage) provider.clearcutLogger.get()).unknownFields;
    return (ImmutableList)
            uniqueFields.stream().map(CountryCodeExtractor.INSTANCE).collect(CollectorUtils.LIST_COLLECTOR);
  }
}
