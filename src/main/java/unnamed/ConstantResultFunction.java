package unnamed;

/**
 * Ignores its input and always returns the result given at construction.
 */
final class ConstantResultFunction implements AsyncFunction {
    private final ListenableFuture result;

    public ConstantResultFunction(ListenableFuture result) {
        this.result = result;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture result = this.result;
        // Reads the logger field; the value is not used.
        Logger5 logger = IncomingCallFlowManager.LOG;
        return result;
    }
}
