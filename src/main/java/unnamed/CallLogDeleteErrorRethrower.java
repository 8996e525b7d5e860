/*
 * Shared failure callback for the delete-all-calls future; it wraps any failure in an
 * AssertionError and throws it, so the failure is never silently dropped.
 */
package unnamed;

final class CallLogDeleteErrorRethrower implements FailureCallback {

    static final FailureCallback INSTANCE = new CallLogDeleteErrorRethrower();

    private CallLogDeleteErrorRethrower() {
    }

    @Override
    public final void onFailure(Throwable th) {
        throw new AssertionError(th);
    }
}
