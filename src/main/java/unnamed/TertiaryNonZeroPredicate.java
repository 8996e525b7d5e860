/*
 * Accepts a number only when ModeLookup.forSecondCode maps it to nonzero; ViewSpec passes this
 * validator to Codec.
 */
package unnamed;

final class TertiaryNonZeroPredicate
implements EnumValidator {
    static final EnumValidator INSTANCE = new TertiaryNonZeroPredicate();

    private TertiaryNonZeroPredicate() {
    }

    @Override
    public final boolean isValid(int n) {
        if (ModeLookup.forSecondCode(n) == 0) return false;
        return true;
    }
}
