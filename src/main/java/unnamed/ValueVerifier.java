/*
 * A stateless EnumValidator singleton that accepts a value exactly when ProtoBundles.toAltFlag
 * maps it to nonzero; SizeMessage uses it.
 */
package unnamed;

final class ValueVerifier implements EnumValidator {
    static final EnumValidator INSTANCE =  new ValueVerifier();

    private ValueVerifier() {
    }

    @Override
    public final boolean isValid(int flag) {
        if (ProtoBundles.toAltFlag(flag) != 0) {
            return true;
        } else {
            return false;
        }
    }
}
