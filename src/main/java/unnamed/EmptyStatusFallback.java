/*
 * Stateless singleton function that ignores its input and always yields the default caller status
 * request, which has no status.
 */
package unnamed;

final class EmptyStatusFallback implements Function {

    public static final Function INSTANCE = new EmptyStatusFallback();

    private EmptyStatusFallback() {
    }

    @Override
    public final Object apply(Object obj) {
        return UpdateCallerStatusRequest.DEFAULT_INSTANCE;
    }
}
