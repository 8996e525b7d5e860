/*
 * Async lookups behind the controller's two lazy values, one per method.
 */
package unnamed;

public interface CallingNetworksLookup {
    ListenableFuture loadSenary();
    ListenableFuture getPhoneAccountHandle();
}
