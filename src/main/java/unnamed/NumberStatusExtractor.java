/*
 * Picks the status for one number out of the map returned by lookupBatch. A number absent from the
 * map yields null.
 */
package unnamed;

final class NumberStatusExtractor implements Function {
    private final ProtoMessage number;

    public NumberStatusExtractor(final ProtoMessage number) {
        this.number = number;
    }

    @Override
    public final Object apply(final Object o) {
        final ProtoMessage number = this.number;
        return (SpamStatus) ((ImmutableMap) o).get(number);
    }
}
