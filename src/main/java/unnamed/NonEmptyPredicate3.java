/*
 * Accepts a number exactly when ModeLookup.forFirstCode maps it to something other than 0.
 */
package unnamed;

final class NonEmptyPredicate3
implements EnumValidator {
    static final EnumValidator INSTANCE = new NonEmptyPredicate3();

    private NonEmptyPredicate3() {
    }

    @Override
    public final boolean isValid(int n) {
        if (ModeLookup.forFirstCode(n) == 0) return false;
        return true;
    }
}
