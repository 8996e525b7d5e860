/*
 * Enum validator that accepts exactly the codes 0 through 7, the only inputs for which
 * ActionMappingUtils.shiftCode is nonzero.
 */
package unnamed;

final class ActionValueVerifier implements EnumValidator {
    static final EnumValidator INSTANCE = new ActionValueVerifier();

    private ActionValueVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return ActionMappingUtils.shiftCode(i) != 0;
    }
}
