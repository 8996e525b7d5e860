/*
 * Accepts a number only when ModeLookup.forThirdCode maps it to nonzero; LayoutSpec passes this
 * validator to Codec.
 */
package unnamed;

final class SecondaryNonZeroPredicate
implements EnumValidator {
    static final EnumValidator INSTANCE = new SecondaryNonZeroPredicate();

    private SecondaryNonZeroPredicate() {
    }

    @Override
    public final boolean isValid(int n) {
        if (ModeLookup.forThirdCode(n) == 0) return false;
        return true;
    }
}
