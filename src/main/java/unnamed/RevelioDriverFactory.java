/*
 * Holds fourteen providers, each checked non-null at construction and exposed as a public field. A
 * null argument fails at once and names its one-based position, so a missing binding is found when
 * the factory is built rather than later.
 */
package unnamed;

public final class RevelioDriverFactory {
    public final BindingProvider dependency1;
    public final BindingProvider dependency2;
    public final BindingProvider dependency3;
    public final BindingProvider dependency4;
    public final BindingProvider dependency5;
    public final BindingProvider dependency6;
    public final BindingProvider dependency7;
    public final BindingProvider dependency8;
    public final BindingProvider dependency9;
    public final BindingProvider dependency10;
    public final BindingProvider dependency11;
    public final BindingProvider dependency12;
    public final BindingProvider dependency13;
    public final BindingProvider dependency14;

    public RevelioDriverFactory(BindingProvider provider, BindingProvider provider2, BindingProvider provider3, BindingProvider provider4, BindingProvider provider5, BindingProvider provider6, BindingProvider provider7, BindingProvider provider8, BindingProvider provider9, BindingProvider provider10, BindingProvider provider11, BindingProvider provider12, BindingProvider provider13, BindingProvider provider14) {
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
     * Throws NullPointerException with the argument index appended; a null sixth provider gives a
     * message ending in index 6. The StringBuilder's 93 is only an initial capacity and the
     * message still grows as needed.
     */
    public static void checkArgumentNotNull(Object object, int n) {
        if (object == null) {

            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(n).toString());

        }
    }
}
