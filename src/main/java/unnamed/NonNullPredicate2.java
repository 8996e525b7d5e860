/*
 * Accepts a number exactly when ValueLookup.forNumber finds a value for it, rejecting numbers it
 * maps to null.
 */
package unnamed;

final class NonNullPredicate2
implements EnumValidator {
    static final EnumValidator INSTANCE = new NonNullPredicate2();

    private NonNullPredicate2() {
    }

    @Override
    public final boolean isValid(int n) {
        if (ValueLookup.forNumber(n) == null) return false;
        return true;
    }
}
