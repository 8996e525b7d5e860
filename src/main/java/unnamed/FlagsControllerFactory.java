package unnamed;

/**
 * Builds a new FlagsController on every get(). Only providerB is resolved then; the other eight
 * are passed on as providers and read later.
 */
public final class FlagsControllerFactory
    implements Factory2 {
    private final Provider2 providerA;
    private final Provider2 providerB;
    private final Provider2 providerC;
    private final Provider2 providerD;
    private final Provider2 providerE;
    private final Provider2 providerF;
    private final Provider2 providerG;
    private final Provider2 providerH;
    private final Provider2 providerI;

    public FlagsControllerFactory(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25, Provider2 provider26, Provider2 provider27, Provider2 provider28, Provider2 provider29) {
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
    public final Object get() {
        // providerB must yield a FeatureFlags. The rest follow the constructor order, so providerA
        // becomes flagsProvider and providerC lifecycleProvider.
        return new FlagsController(this.providerA, (FeatureFlags) this.providerB.get(), this.providerC, this.providerD, this.providerE, this.providerF, this.providerG, this.providerH, this.providerI);
    }
}
