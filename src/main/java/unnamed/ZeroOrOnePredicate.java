/*
 * Accepts only 0 and 1; any other number, such as 2 or -1, fails.
 */
package unnamed;

final class ZeroOrOnePredicate
implements EnumValidator {
    static final EnumValidator INSTANCE = new ZeroOrOnePredicate();

    private ZeroOrOnePredicate() {
    }

    @Override
    public final boolean isValid(int n) {
        if (n == 0) return true;
        if (n != 1) return false;
        return true;
    }
}
