/*
 * Entry point for checking whether a phone number belongs to a verified business. Both lookups
 * first pass the number and the SIM country code to NumberLookupService, then work with the
 * result's label. lookupNumber yields an Optional VerifiedCallNumber and records hits in
 * lookedUpNumbers. lookupBusinessNumber yields business info and records nothing. Numbers in
 * TEST_NUMBERS short-circuit both paths without reading the cache.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class VerifiedCallManager {
    public static final int VERSION;
    static final ImmutableSet TEST_NUMBERS;
    /**
     * A concurrent set, because CacheResultRecorder adds to it from executor threads while several
     * lookups may be in flight.
     */
    public final Set<String> lookedUpNumbers = ConcurrentHashMap.newKeySet();
    public final ListeningExecutorService executor;
    public final BusinessCacheService cache;
    private final CountryCodeProvider config;
    private final NumberLookupService lookupService;

    static {
        VERSION = 0;
        TEST_NUMBERS = ImmutableSet.of("", "", "");
    }

    public VerifiedCallManager(ListeningExecutorService listeningExecutorService, BusinessCacheService businessCacheService, CountryCodeProvider countryCodeProvider, NumberLookupService numberLookupService) {
        this.executor = listeningExecutorService;
        this.cache = businessCacheService;
        this.config = countryCodeProvider;
        this.lookupService = numberLookupService;
    }

    public final ListenableFuture lookupNumber(String str) {
        ListenableFuture lookup = this.lookupService.lookup(str, this.config.getSimCountryCode());
        // The number is normalised by the lookup service before the cache is consulted; only the
        // final Optional passes through CacheResultRecorder, together with the original string.
        return FutureTransforms.transform(ChainedFuture.from(lookup).transformAsync(new VerifiedNumberLookup(this), this.executor), new CacheResultRecorder(this, str), this.executor);
    }

    public final ListenableFuture lookupBusinessNumber(String str) {
        ListenableFuture lookup = this.lookupService.lookup(str, this.config.getSimCountryCode());
        TestBusinessLookup function2 = new TestBusinessLookup(this);
        return ChainedFuture.from(lookup).transformAsync(function2, this.executor);
    }
}
