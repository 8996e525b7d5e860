package unnamed;

import java.util.Collection;

final class CountryCodeListProvider implements Supplier2 {
  private final CountryCodeProvider provider;

  public CountryCodeListProvider(CountryCodeProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Collection uniqueFields = ((EmptyMessage) provider.clearcutLogger.get()).unknownFields;
    return (FrozenList)
            uniqueFields.stream().map(CountryCodeExtractor.INSTANCE).collect(CollectorUtils.LIST_COLLECTOR);
  }
}
