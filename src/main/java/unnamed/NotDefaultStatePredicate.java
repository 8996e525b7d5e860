/*
 * Stateless singleton function returning Boolean true when the given CallScreenState does not
 * equal the default instance, which is how needsMigration reports pending work.
 */
package unnamed;

final class NotDefaultStatePredicate implements Function {
    static final Function INSTANCE = new NotDefaultStatePredicate();

    private NotDefaultStatePredicate() {
    }

    @Override
    public final Object apply(Object obj) {
        CallScreenState callScreenState = (CallScreenState) obj;
        return Boolean.valueOf(!callScreenState.equals(CallScreenState.DEFAULT_INSTANCE));
    }
}
