package unnamed;

/**
 * Stateless singleton that maps any input to the default request.
 */
final class EmptyStatusFallback implements Function2 {

    public static final Function2 INSTANCE = new EmptyStatusFallback();

    private EmptyStatusFallback() {
    }

    @Override
    public final Object apply(Object obj) {
        return UpdateCallerStatusRequest.DEFAULT_INSTANCE;
    }
}
