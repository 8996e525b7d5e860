package unnamed;

/**
 * Shared instance that returns ImmediateFuture.NULL whatever Integer it is given.
 */
final class IgnoreIntegerFunction implements AsyncFunction {
    static final AsyncFunction instance = new IgnoreIntegerFunction();

    private IgnoreIntegerFunction() {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Integer num = (Integer) obj;
        Logger5 logger = VoicemailDataServiceImpl.logger;
        return ImmediateFuture.NULL;
    }
}
