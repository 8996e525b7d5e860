/*
 * The component interface that DuplicateCallMonitor looks up on each call scope to get that
 * scope's supplier set.
 */
package unnamed;

public interface HasVerifiedCallSuppliers {
    VerifiedCallSupplierSet getVerifiedCallSuppliers();
}
