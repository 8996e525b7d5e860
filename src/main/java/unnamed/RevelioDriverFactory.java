package unnamed;

/**
 * Holds fourteen providers for building a RevelioDriver. Only the provider references are stored,
 * and none of them is asked for its value here.
 */
public final class RevelioDriverFactory {
    public final Provider2 dependency1;
    public final Provider2 dependency2;
    public final Provider2 dependency3;
    public final Provider2 dependency4;
    public final Provider2 dependency5;
    public final Provider2 dependency6;
    public final Provider2 dependency7;
    public final Provider2 dependency8;
    public final Provider2 dependency9;
    public final Provider2 dependency10;
    public final Provider2 dependency11;
    public final Provider2 dependency12;
    public final Provider2 dependency13;
    public final Provider2 dependency14;

    public RevelioDriverFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, Provider2 provider10, Provider2 provider11, Provider2 provider12, Provider2 provider13, Provider2 provider14) {
        // Arguments are checked in order, so the first null one stops construction.
        RevelioDriverFactory.checkArgumentNotNull(provider, 1);
        this.dependency1 = provider;
        RevelioDriverFactory.checkArgumentNotNull(provider2, 2);
        this.dependency2 = provider2;
        RevelioDriverFactory.checkArgumentNotNull(provider3, 3);
        this.dependency3 = provider3;
        RevelioDriverFactory.checkArgumentNotNull(provider4, 4);
        this.dependency4 = provider4;
        RevelioDriverFactory.checkArgumentNotNull(provider5, 5);
        this.dependency5 = provider5;
        RevelioDriverFactory.checkArgumentNotNull(provider6, 6);
        this.dependency6 = provider6;
        RevelioDriverFactory.checkArgumentNotNull(provider7, 7);
        this.dependency7 = provider7;
        RevelioDriverFactory.checkArgumentNotNull(provider8, 8);
        this.dependency8 = provider8;
        RevelioDriverFactory.checkArgumentNotNull(provider9, 9);
        this.dependency9 = provider9;
        RevelioDriverFactory.checkArgumentNotNull(provider10, 10);
        this.dependency10 = provider10;
        RevelioDriverFactory.checkArgumentNotNull(provider11, 11);
        this.dependency11 = provider11;
        RevelioDriverFactory.checkArgumentNotNull(provider12, 12);
        this.dependency12 = provider12;
        RevelioDriverFactory.checkArgumentNotNull(provider13, 13);
        this.dependency13 = provider13;
        RevelioDriverFactory.checkArgumentNotNull(provider14, 14);
        this.dependency14 = provider14;
    }

    /**
     * Throws NullPointerException naming the 1-based argument index. For example, a null fourth
     * provider gives a message ending in "Argument index: 4". The 93 is only the builder's initial
     * capacity.
     */
    public static void checkArgumentNotNull(Object object, int n) {
        if (object == null) {

            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(n).toString());

        }
    }
}
