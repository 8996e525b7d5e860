package unnamed;

final class NonZeroResultFilter implements tpa {
    static final tpa INSTANCE = new NonZeroResultFilter();

    private NonZeroResultFilter() {
    }

    // Accepts a number only if the lookup maps it to a non-zero value.
    @Override
    public final boolean a(int value) {
        return IntEnumLookup.forNumber(value) != 0;
    }
}
