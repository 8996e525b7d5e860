package unnamed;

public final class VerifiedCallSupplierSet {
    private final Lazy primary;
    private final Lazy secondary;
    public final Lazy tertiary;
    public final Lazy quaternary;
    private final Lazy quinary;
    public final Lazy senary;

    public VerifiedCallSupplierSet(Provider2 provider) {
        InCallGraphFactory factory = (InCallGraphFactory) provider.get();
        InCallGraph graph = factory.createGraph();
        VerifiedCallSuppliers suppliers = (VerifiedCallSuppliers) Components.get(graph, VerifiedCallSuppliers.class);
        
        Supplier primarySup = suppliers::loadPrimary;
        this.primary = Suppliers.memoize(primarySup);
        
        Supplier secondarySup = suppliers::loadSecondary;
        this.secondary = Suppliers.memoize(secondarySup);
        
        Supplier tertiarySup = suppliers::loadTertiary;
        this.tertiary = Suppliers.memoize(tertiarySup);
        
        Supplier quaternarySup = suppliers::loadQuaternary;
        this.quaternary = Suppliers.memoize(quaternarySup);
        
        Supplier quinarySup = suppliers::loadSenary;
        this.quinary = Suppliers.memoize(quinarySup);
        
        Supplier senarySup = suppliers::loadQuinary;
        this.senary = Suppliers.memoize(senarySup);
    }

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
