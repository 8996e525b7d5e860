/*
 * Stateless singleton function that ignores the given CallScreenState and returns the default
 * instance; CallScreenMigration.resetState uses it as its update.
 */
package unnamed;

final class DefaultStateMapper implements Function {
    static final Function INSTANCE = new DefaultStateMapper();

    private DefaultStateMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        CallScreenState callScreenState = (CallScreenState) obj;
        return CallScreenState.DEFAULT_INSTANCE;
    }
}
