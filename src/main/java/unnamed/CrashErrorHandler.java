/*
 * Failure callback that rethrows any failure as an AssertionError on the calling thread, keeping
 * the original throwable as its cause.
 */
package unnamed;

public final class CrashErrorHandler implements FailureCallback {
    public static final FailureCallback INSTANCE = new CrashErrorHandler();

    private CrashErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        throw new AssertionError(th);
    }
}
