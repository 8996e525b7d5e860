/*
 * AsyncFunction that ignores its input and returns the future given at construction, the same
 * instance on every call.
 */
package unnamed;

final class ConstantFunction implements AsyncFunction {
    private final ListenableFuture future;

    public ConstantFunction(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.future;
    }
}
