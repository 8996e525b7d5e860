/*
 * Singleton validator that accepts an int only when StateCallbackBase.getState maps it to a
 * nonzero value.
 */
package unnamed;

final class ActiveCheck implements EnumValidator {
    static final EnumValidator INSTANCE = new ActiveCheck();

    private ActiveCheck() {
    }

    @Override
    public final boolean isValid(int state) {
        return StateCallbackBase.getState(state) != 0;
    }
}
