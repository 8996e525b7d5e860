/*
 * Shared failure callback for deleting a single call log item; it rethrows every failure wrapped
 * in an AssertionError.
 */
package unnamed;

final class CallLogItemDeleteErrorRethrower implements FailureCallback {

    static final FailureCallback INSTANCE = new CallLogItemDeleteErrorRethrower();

    private CallLogItemDeleteErrorRethrower() {
    }

    @Override
    public final void onFailure(Throwable th) {
        throw new AssertionError(th);
    }
}
