/*
 * Wraps the six loaders of a VerifiedCallSuppliers component in memoizing suppliers. Each load
 * therefore starts at most once per set, on the first get, and later callers share the same
 * future. The component is looked up in a graph made by the provider's factory.
 */
package unnamed;

public final class VerifiedCallSupplierSet {
    private final Lazy primary;
    private final Lazy secondary;
    public final Lazy tertiary;
    public final Lazy quaternary;
    private final Lazy quinary;
    public final Lazy senary;

    public VerifiedCallSupplierSet(BindingProvider provider) {
        // Each supplier set builds its own new graph from the factory.
        InCallGraphFactory factory = (InCallGraphFactory) provider.a();
        InCallGraph graph = factory.createGraph();
        VerifiedCallSuppliers suppliers = (VerifiedCallSuppliers) ComponentLocator.get(graph, VerifiedCallSuppliers.class);
        
        // The method reference defers loadPrimary until the first get, and memoize then caches the
        // future it returns.
        Lazy primarySup = suppliers::loadPrimary;
        this.primary = Suppliers.memoize(primarySup);
        
        Lazy secondarySup = suppliers::loadSecondary;
        this.secondary = Suppliers.memoize(secondarySup);
        
        Lazy tertiarySup = suppliers::loadTertiary;
        this.tertiary = Suppliers.memoize(tertiarySup);
        
        Lazy quaternarySup = suppliers::loadQuaternary;
        this.quaternary = Suppliers.memoize(quaternarySup);
        
        Lazy quinarySup = suppliers::loadQuinary;
        this.quinary = Suppliers.memoize(quinarySup);
        
        Lazy senarySup = suppliers::loadSenary;
        this.senary = Suppliers.memoize(senarySup);
    }

    /**
     * Only primary, secondary and quinary have accessors. Tertiary, quaternary and senary are read
     * through their public fields.
     */
    final ListenableFuture getPrimary() {
        return (ListenableFuture) this.primary.get();
    }

    final ListenableFuture getSecondary() {
        return (ListenableFuture) this.secondary.get();
    }

    final ListenableFuture getQuinary() {
        return (ListenableFuture) this.quinary.get();
    }
}
