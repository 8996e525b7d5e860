/*
 * Chooses a Locale from the current physical country code using four maps from country code to
 * language tag: forced and default, one pair for TTS and one for built-in audio. Each map is built
 * once on first use. The country code comes through an ExpiringSupplier set with TimeUnit.HOURS.
 * getSupportedLocale turns one map plus the country code into an Optional locale, and the public
 * methods try a forced map before its default.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class LocaleProvider {
    private static final Logger5 logger = Logger5.forClassName("com/android/incallui/callrecording/impl/localeprovider/LocaleProvider");
    public final Context context;
    public final BindingProvider primaryFlagStore;
    /**
     * Map sources: secondaryFlagStore feeds defaultBuiltInLocaleMap, tertiaryFlagStore feeds
     * forcedTtsLocaleMap, and quaternaryFlagStore feeds forcedBuiltInLocaleMap.
     */
    public final BindingProvider secondaryFlagStore;
    public final BindingProvider tertiaryFlagStore;
    public final BindingProvider quaternaryFlagStore;

    private final Lazy defaultTtsLocaleMap = Suppliers.memoize(new ConfigMapSupplier(this));
    private final Lazy defaultBuiltInLocaleMap = Suppliers.memoize(new PrimaryLocaleMapSupplier(this));
    private final Lazy forcedTtsLocaleMap = Suppliers.memoize(new SecondaryLocaleMapSupplier(this));
    private final Lazy forcedBuiltInLocaleMap = Suppliers.memoize(new TertiaryLocaleMapSupplier(this));
    private final Lazy countryCodeCache;

    public LocaleProvider(Context context,
                          BindingProvider primaryFlagStore,
                          BindingProvider secondaryFlagStore,
                          BindingProvider tertiaryFlagStore,
                          BindingProvider quaternaryFlagStore) {
        // Caches the country code; PhysicalCountryIsoSupplier is asked again only after the cached
        // value expires.
        this.countryCodeCache = new ExpiringSupplier(new PhysicalCountryIsoSupplier(this), TimeUnit.HOURS);
        this.context = context;
        this.primaryFlagStore = primaryFlagStore;
        this.secondaryFlagStore = secondaryFlagStore;
        this.tertiaryFlagStore = tertiaryFlagStore;
        this.quaternaryFlagStore = quaternaryFlagStore;
    }

    /**
     * Returns a locale only when the map has an entry for the country and that locale has a
     * three-letter language code. Each rejection logs a warning and yields empty.
     */
    private static final Optional getSupportedLocale(ImmutableMap localeMap, String countryCode) {

        // Check if countryCode is null
        if (countryCode == null) {
            LogBuilder logBuilder = (LogBuilder) logger.atWarning();
            logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/localeprovider/LocaleProvider", "getSupportedLocaleFromCountryCode", 136, "LocaleProvider.java");
            logBuilder.log("null countryCode");
            return Optional.empty();
        }

        // Get the string for the countryCode
        String str = (String) localeMap.get(AsciiStrings.toLowerCase(countryCode));

        // Check if str is null
        if (str == null) {
            LogBuilder logBuilder = (LogBuilder) logger.atWarning();
            logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/localeprovider/LocaleProvider", "getSupportedLocaleFromCountryCode", 142, "LocaleProvider.java");
            logBuilder.log("unsupported country: %s", countryCode);
            return Optional.empty();
        }

        // Convert the str to a locale object
        Locale locale = Locale.forLanguageTag(str);

        // Get the Iso3Language for the locale and check if it's empty
        try {
            // getISO3Language throws MissingResourceException when the language has no
            // three-letter code, and yields an empty result when the tag gave no language; both
            // reject the locale.
            String iso3Language = locale.getISO3Language();

            if (TextUtils.isEmpty(iso3Language)) {
                LogBuilder logBuilder2 = (LogBuilder) logger.atWarning();
                logBuilder2.withInjectedLogSite("com/android/incallui/callrecording/impl/localeprovider/LocaleProvider", "getSupportedLocaleFromCountryCode", 156, "LocaleProvider.java");
                logBuilder2.log("no iso3 language for languageCode: %s", str);
                return Optional.empty();
            }

            // If Iso3Language is not empty, return the locale.
            return Optional.of(locale);
        } catch (MissingResourceException e) {
            LogBuilder logBuilder2 = (LogBuilder) logger.atWarning();
            logBuilder2.withCause(e);
            logBuilder2.withInjectedLogSite("com/android/incallui/callrecording/impl/localeprovider/LocaleProvider", "getSupportedLocaleFromCountryCode", 151, "LocaleProvider.java");
            logBuilder2.log("missing resource for languageCode: %s", str);
            return Optional.empty();
        }
    }

    public final boolean isLocaleSupported() {
        // Checks forced TTS, forced built-in, default TTS and default built-in in that order and
        // stops at the first hit, so later maps are built only when earlier ones miss. Each check
        // reads the country cache again.
        if (getSupportedLocale((ImmutableMap) forcedTtsLocaleMap.get(), (String) countryCodeCache.get()).isPresent()) {
            return true;
        }
        if (getSupportedLocale((ImmutableMap) forcedBuiltInLocaleMap.get(), (String) countryCodeCache.get()).isPresent()) {
            return true;
        }
        if (getSupportedLocale((ImmutableMap) defaultTtsLocaleMap.get(), (String) countryCodeCache.get()).isPresent()) {
            return true;
        }
        if (getSupportedLocale((ImmutableMap) defaultBuiltInLocaleMap.get(), (String) countryCodeCache.get()).isPresent()) {
            return true;
        }
        return false;
    }

    /**
     * Prefers the forced TTS map, then the default TTS map. Unlike getLocaleForBuiltInAudio it
     * always returns a Locale, using the orElse fallback when neither map matches.
     */
    public final Locale getLocaleForTts() {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/localeprovider/LocaleProvider", "getCurrentLocaleOrDefaultForTts", 99, "LocaleProvider.java");
        logBuilder.log("checking force enabled locale for TTS");
        Optional supportedLocale = getSupportedLocale((ImmutableMap) forcedTtsLocaleMap.get(), (String) countryCodeCache.get());
        if (supportedLocale.isPresent()) {
            return (Locale) supportedLocale.get();
        }
        LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
        logBuilder2.withInjectedLogSite("com/android/incallui/callrecording/impl/localeprovider/LocaleProvider", "getCurrentLocaleOrDefaultForTts", 107, "LocaleProvider.java");
        logBuilder2.log("checking locale for TTS");
        return (Locale) getSupportedLocale((ImmutableMap) defaultTtsLocaleMap.get(), (String) countryCodeCache.get()).orElse(Locale.forLanguageTag(""));
    }

    /**
     * Tries the forced built-in map, then the default one, and returns empty when neither gives a
     * supported locale, so the caller must handle that case.
     */
    public final Optional getLocaleForBuiltInAudio() {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/localeprovider/LocaleProvider", "getCurrentLocaleForBuiltInAudioFile", 120, "LocaleProvider.java");
        logBuilder.log("checking force enabled locale for built-in audio");
        Optional supportedLocale = getSupportedLocale((ImmutableMap) forcedBuiltInLocaleMap.get(), (String) countryCodeCache.get());
        if (supportedLocale.isPresent()) {
            return supportedLocale;
        }
        LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
        logBuilder2.withInjectedLogSite("com/android/incallui/callrecording/impl/localeprovider/LocaleProvider", "getCurrentLocaleForBuiltInAudioFile", 128, "LocaleProvider.java");
        logBuilder2.log("checking locale for built-in audio");
        return getSupportedLocale((ImmutableMap) defaultBuiltInLocaleMap.get(), (String) countryCodeCache.get());
    }
}
