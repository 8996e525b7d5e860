/*
 * Valid exactly when KindMapper.lookup finds an entry for the int, that is, returns non-null.
 */
package unnamed;

final class KindTest implements EnumValidator {
    static final EnumValidator instance = new KindTest();

    private KindTest() {
    }

    @Override
    public final boolean isValid(int value) {
        if (KindMapper.lookup(value) != null) {
            return true;
        }
        return false;
    }
}
