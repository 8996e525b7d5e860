/*
 * Looks up verified-call information by number and shares one in-flight or finished future per
 * number across callers. When the provider yields no client, it returns an already-completed empty
 * result without touching the cache.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedCallVerificationInfoLookup {
    public final InCallUpdatePropagatorImpl infoSource;
    public static final CallVerificationInfo NO_INFO = CallVerificationInfo.empty();
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/incall/verifiedcall/CachedCallVerificationInfoLookup");
    private final CallProvider clientProvider;
    /**
     * Maps number to future. computeIfAbsent runs LookupAndCacheFunction at most once per number,
     * and the stored future, failed or not, stays for this object's lifetime.
     */
    private final ConcurrentHashMap cache;

    public CachedCallVerificationInfoLookup(InCallUpdatePropagatorImpl inCallUpdatePropagatorImpl, CallProvider callProvider) {
        this.cache = new ConcurrentHashMap();
        this.infoSource = inCallUpdatePropagatorImpl;
        this.clientProvider = callProvider;
    }

    public final ListenableFuture lookup(String number) {
        Optional optional = this.clientProvider.getIfEnabled();
        if (!optional.isPresent()) {
            return Futures.immediateFuture(NO_INFO);
        }
        // nonCancellationPropagating stops one caller's cancel from cancelling the cached future
        // that other callers share.
        return Futures.nonCancellationPropagating((ListenableFuture)this.cache.computeIfAbsent(number, new LookupAndCacheFunction(this, optional, number)));
    }
}
