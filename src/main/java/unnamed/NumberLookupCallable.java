/*
 * Callable that puts off a contact lookup until it is called; each call makes a fresh
 * ContactLookupBuilder and returns its result for the stored number and country ISO.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NumberLookupCallable implements Callable {
  private final String phoneNumber;
  private final String countryIso;

  public NumberLookupCallable(String phoneNumber, String countryIso) {
    this.phoneNumber = phoneNumber;
    this.countryIso = countryIso;
  }

  @Override
  public final Object call() {
    String phoneNumber = this.phoneNumber;
    String countryIso = this.countryIso;

    ContactLookupBuilder lookupResultBuilder = new ContactLookupBuilder();
    Object lookup = lookupResultBuilder.lookup(phoneNumber, countryIso);
    return lookup;
  }
}
