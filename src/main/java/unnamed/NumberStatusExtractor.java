package unnamed;

final class NumberStatusExtractor implements rvx {
    private final ProtoMessage number;

    public NumberStatusExtractor(final ProtoMessage number) {
        this.number = number;
    }

    @Override
    public final Object a(final Object o) {
        final ProtoMessage number = this.number;
        // Yields the status stored under this number in the batch result.
        return (SpamStatus) ((sce) o).get(number);
    }
}
