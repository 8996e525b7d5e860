/*
 * Adapts CachedPhoneLookup.startLookup to a Function for computeIfAbsent; the map key passed in is
 * ignored.
 */
package unnamed;

import java.util.function.Function;

final class CachedPhoneLookupFunction implements Function {
    private final CachedPhoneLookup cachedPhoneLookup;

    public CachedPhoneLookupFunction(CachedPhoneLookup cachedPhoneLookup) {
        this.cachedPhoneLookup = cachedPhoneLookup;
    }

    @Override
    public final Object apply(Object obj) {
        return cachedPhoneLookup.startLookup();
    }
}
