/*
 * Supplies a future that yields the call's CallDirection.
 */
package unnamed;

public interface CallDirectionSource {
    ListenableFuture getDirectionFuture();
}
