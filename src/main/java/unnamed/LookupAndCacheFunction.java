/*
 * Mapping function for CachedCallVerificationInfoLookup's cache. It starts a verified-call lookup
 * for the captured number, hands the future to the info source's propagate, and returns it to be
 * stored.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

final class LookupAndCacheFunction
implements Function {
    private final CachedCallVerificationInfoLookup lookup;
    private final Optional component;
    private final String number;

    public LookupAndCacheFunction(CachedCallVerificationInfoLookup cachedCallVerificationInfoLookup, Optional optional, String number) {
        this.lookup = cachedCallVerificationInfoLookup;
        this.component = optional;
        this.number = number;
    }

    @Override
    public final Object apply(Object object) {
        CachedCallVerificationInfoLookup cachedCallVerificationInfoLookup = this.lookup;
        Optional optional = this.component;
        String number = this.number;
        String key = (String)object;
        // lookup checked that the Optional was present before building this function; the map key
        // passed in equals the captured number.
        ListenableFuture future = ((ActionRegistry)optional.get()).getVerifiedCall(number);
        cachedCallVerificationInfoLookup.infoSource.propagate(future);
        return future;
    }
}
