/*
 * Shared fallback for futures that turns any failure into a future already completed with null.
 */
package unnamed;

final class NullOnFailure implements AsyncFunction {
    static final AsyncFunction INSTANCE = new NullOnFailure();

    private NullOnFailure() {
    }

    @Override
    public final ListenableFuture apply(Object e) {
        Exception unused = (Exception) e;
        return Futures.immediateFuture((Object) null);
    }
}
