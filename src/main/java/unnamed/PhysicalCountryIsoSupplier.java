/*
 * Gets the physical country ISO code from the DialerComponent's country detector for the
 * provider's context and logs it redacted. LocaleProvider caches the result in its expiring
 * supplier.
 */
package unnamed;

import android.content.Context;

final class PhysicalCountryIsoSupplier
    implements Lazy {
    private final LocaleProvider localeProvider;

    public PhysicalCountryIsoSupplier(LocaleProvider localeProvider) {
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        LocaleProvider localeProvider = this.localeProvider;
        Context context = localeProvider.context;

        CountryDetector countryDetector = DialerComponent.get(context).countryDetector();
        // The detector's preconditions are checked before detection runs.
        countryDetector.preconditions.check();
        // A null result is handled downstream: getSupportedLocale logs it and returns empty.
        String str = countryDetector.detectCountryIso(null);

        Logger5 logger = CountryDetector.LOGGER;
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/location/CountryDetector", "getCurrentPhysicalCountryIso", 155, "CountryDetector.java");

        DialerComponent.get(context).logSanitizer();
        logBuilder.log("returning %s", LogUtil.redact(str));

        return str;
    }
}
