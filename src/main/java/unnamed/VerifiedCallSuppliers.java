/*
 * Six loaders, each returning a future. VerifiedCallSupplierSet wraps every one in a memoizing
 * supplier.
 */
package unnamed;

public interface VerifiedCallSuppliers {
    ListenableFuture loadPrimary();

    ListenableFuture loadSecondary();

    ListenableFuture loadTertiary();

    ListenableFuture loadQuaternary();

    ListenableFuture loadQuinary();

    ListenableFuture loadSenary();
}
