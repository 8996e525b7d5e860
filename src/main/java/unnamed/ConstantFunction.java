package unnamed;

/**
 * Ignores its input and always returns the future it was given at construction.
 */
final class ConstantFunction implements sqc {
    private final sss future;

    public ConstantFunction(sss future) {
        this.future = future;
    }

    @Override
    public final sss a(Object obj) {
        return this.future;
    }
}
