/*
 * Runs a phone-number info lookup for a fixed number and country code when called, creating a new
 * NumberInfoLookup each time and returning its result unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PhoneNumberFormatCallable implements Callable {
    private final String number;
    private final String countryCode;

    public PhoneNumberFormatCallable(String number, String countryCode) {
        this.number = number;
        this.countryCode = countryCode;
    }

    @Override
    public final Object call() {
        String number = this.number;
        String countryCode = this.countryCode;
        return new NumberInfoLookup().lookup(number, countryCode);
    }
}
