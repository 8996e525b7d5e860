/*
 * Accepts a number only when CoreComponent2.resolve returns nonzero for it; ColorSpec hands this
 * validator to Codec.
 */
package unnamed;

final class NonZeroPredicate3
implements EnumValidator {
    static final EnumValidator NON_ZERO_PREDICATE = new NonZeroPredicate3();

    private NonZeroPredicate3() {
    }

    @Override
    public final boolean isValid(int n) {
        if (CoreComponent2.resolve(n) == 0) return false;
        return true;
    }
}
