/*
 * Holds the three futures that CachedPhoneLookup.startLookup creates for one lookup.
 */
package unnamed;

public final class LookupFutures {
    public ListenableFuture lookupFuture;
    ListenableFuture phoneLookupFuture;
    ListenableFuture timeoutFuture;
}
