package unnamed;

/**
 * Builds a new FlagsController on every get(). Only providerB is resolved then; the other eight
 * are passed on as providers and read later.
 */
public final class FlagsControllerFactory
    implements uzm {
    private final uzm providerA;
    private final uzm providerB;
    private final uzm providerC;
    private final uzm providerD;
    private final uzm providerE;
    private final uzm providerF;
    private final uzm providerG;
    private final uzm providerH;
    private final uzm providerI;

    public FlagsControllerFactory(uzm provider2, uzm provider22, uzm provider23, uzm provider24, uzm provider25, uzm provider26, uzm provider27, uzm provider28, uzm provider29) {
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
        // providerB must yield a FeatureFlags. The rest follow the constructor order, so providerA
        // becomes flagsProvider and providerC lifecycleProvider.
        return new FlagsController(this.providerA, (FeatureFlags) this.providerB.a(), this.providerC, this.providerD, this.providerE, this.providerF, this.providerG, this.providerH, this.providerI);
    }
}
