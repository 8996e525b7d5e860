package unnamed;

final class NonZeroResultFilter implements EnumValidator {
    static final EnumValidator INSTANCE = new NonZeroResultFilter();

    private NonZeroResultFilter() {
    }

    // Accepts a number only if the lookup maps it to a non-zero value.
    @Override
    public final boolean isValid(int value) {
        return IntEnumLookup.forNumber(value) != 0;
    }
}
