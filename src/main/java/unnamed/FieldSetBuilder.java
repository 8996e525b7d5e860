/*
 * Turns up to three optional ImmutableSetBuilder sources into one FieldSets holding three sets.
 * Callers assign the public source fields, then call build. Each result is cached in its private
 * field, so a second build with a source reset to null returns the set from the first build rather
 * than an empty one.
 */
package unnamed;

final class FieldSetBuilder {
    public ImmutableSetBuilder firstSource;
    public ImmutableSetBuilder secondSource;
    public ImmutableSetBuilder thirdSource;
    private ImmutableSet firstResult;
    private ImmutableSet secondResult;
    private ImmutableSet thirdResult;

    public FieldSetBuilder() {
    }

    /**
     * A set source always wins and overwrites an earlier result. Without one, an earlier result is
     * kept, else EmptyImmutableSet.EMPTY is used.
     */
    public final FieldSets build() {
        ImmutableSetBuilder firstBuilder = this.firstSource;
        if (firstBuilder != null) {
            this.firstResult = firstBuilder.build();
        } else if (this.firstResult == null) {
            this.firstResult = EmptyImmutableSet.EMPTY;
        }
        ImmutableSetBuilder secondBuilder = this.secondSource;
        if (secondBuilder != null) {
            this.secondResult = secondBuilder.build();
        } else if (this.secondResult == null) {
            this.secondResult = EmptyImmutableSet.EMPTY;
        }
        ImmutableSetBuilder thirdBuilder = this.thirdSource;
        if (thirdBuilder != null) {
            this.thirdResult = thirdBuilder.build();
        } else if (this.thirdResult == null) {
            this.thirdResult = EmptyImmutableSet.EMPTY;
        }
        // Results are passed as first, second, third; a non-null source is rebuilt on each call,
        // so changes to a builder between calls show up.
        return new FieldSets(this.firstResult, this.secondResult, this.thirdResult);
    }
}
