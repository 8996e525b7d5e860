/*
 * Singleton validator that accepts an int only when CallFlags.getFlag maps it to a nonzero value.
 */
package unnamed;

final class EnabledCheck implements EnumValidator {
    static final EnumValidator INSTANCE = new EnabledCheck();

    private EnabledCheck() {
    }

    @Override
    public final boolean isValid(int flags) {
        return CallFlags.getFlag(flags) != 0;
    }
}
