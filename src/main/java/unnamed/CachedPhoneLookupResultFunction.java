/*
 * Ignores its argument, starts a new lookup via CachedPhoneLookup.startLookup and returns the
 * resulting LookupFutures.
 */
package unnamed;

import java.util.function.Function;

public final class CachedPhoneLookupResultFunction implements Function {
    private final CachedPhoneLookup cachedPhoneLookup;

    public CachedPhoneLookupResultFunction(CachedPhoneLookup cachedPhoneLookup) {
        this.cachedPhoneLookup = cachedPhoneLookup;
    }

    @Override
    public final Object apply(Object obj) {
        return cachedPhoneLookup.startLookup();
    }
}
