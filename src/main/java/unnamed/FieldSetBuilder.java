package unnamed;

/**
 * Collects three result sets, each built from its own source when that source is set.
 */
final class FieldSetBuilder {
    public scs firstSource;
    public scs secondSource;
    public scs thirdSource;
    private scu firstResult;
    private scu secondResult;
    private scu thirdResult;

    public FieldSetBuilder() {
    }

    /**
     * A set source always wins and overwrites an earlier result. Without one, an earlier result is
     * kept, else sfi.a is used.
     */
    public final FieldSets build() {
        scs firstBuilder = this.firstSource;
        if (firstBuilder != null) {
            this.firstResult = firstBuilder.f();
        } else if (this.firstResult == null) {
            this.firstResult = sfi.a;
        }
        scs secondBuilder = this.secondSource;
        if (secondBuilder != null) {
            this.secondResult = secondBuilder.f();
        } else if (this.secondResult == null) {
            this.secondResult = sfi.a;
        }
        scs thirdBuilder = this.thirdSource;
        if (thirdBuilder != null) {
            this.thirdResult = thirdBuilder.f();
        } else if (this.thirdResult == null) {
            this.thirdResult = sfi.a;
        }
        return new FieldSets(this.firstResult, this.secondResult, this.thirdResult);
    }
}
