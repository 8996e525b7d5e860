/*
 * Binding provider that builds a new FlagsController from nine stored providers on every a() call.
 * Only the second provider is resolved at that point, to supply the FeatureFlags instance. The
 * other eight are passed through unresolved for the controller to query later.
 */
package unnamed;

public final class FlagsControllerFactory
    implements BindingProvider {
    private final BindingProvider providerA;
    private final BindingProvider providerB;
    private final BindingProvider providerC;
    private final BindingProvider providerD;
    private final BindingProvider providerE;
    private final BindingProvider providerF;
    private final BindingProvider providerG;
    private final BindingProvider providerH;
    private final BindingProvider providerI;

    public FlagsControllerFactory(BindingProvider provider2, BindingProvider provider22, BindingProvider provider23, BindingProvider provider24, BindingProvider provider25, BindingProvider provider26, BindingProvider provider27, BindingProvider provider28, BindingProvider provider29) {
        this.providerA = provider2;
        this.providerB = provider22;
        this.providerC = provider23;
        this.providerD = provider24;
        this.providerE = provider25;
        this.providerF = provider26;
        this.providerG = provider27;
        this.providerH = provider28;
        this.providerI = provider29;
    }

    @Override
    public final Object a() {
        // Position matters: providerC lands in the controller's lifecycle slot and providerD in
        // its account slot, matching the constructor's argument order.
        return new FlagsController(this.providerA, (FeatureFlags) this.providerB.a(), this.providerC, this.providerD, this.providerE, this.providerF, this.providerG, this.providerH, this.providerI);
    }
}
