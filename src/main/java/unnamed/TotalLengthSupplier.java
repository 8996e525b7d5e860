/*
 * Log argument that sums the character lengths of every string in the set; for example,
 * {"ab","cde"} gives 5.
 */
package unnamed;

final class TotalLengthSupplier implements LazyArg {
    private final ImmutableSet strings;

    public TotalLengthSupplier(final ImmutableSet strings) {
        this.strings = strings;
    }

    @Override
    public final Object a() {
        return this.strings.stream().mapToInt(s -> ((String) s).length()).sum();
    }
}
