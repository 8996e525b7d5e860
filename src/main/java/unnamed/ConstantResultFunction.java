package unnamed;

/**
 * Ignores its input and always returns the result given at construction.
 */
final class ConstantResultFunction implements sqc {
    private final sss result;

    public ConstantResultFunction(sss result) {
        this.result = result;
    }

    @Override
    public final sss a(Object obj) {
        sss result = this.result;
        // Reads the logger field; the value is not used.
        sgt logger = IncomingCallFlowManager.LOG;
        return result;
    }
}
