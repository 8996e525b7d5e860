package unnamed;

/** Makes the lookup of numbers' contact information for the user's country. */
public interface ContactInfoHelperFactory {
  ContactInfoCache.NumberLookup create(String countryIso);
}
