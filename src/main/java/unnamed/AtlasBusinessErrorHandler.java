/*
 * Singleton failure callback that throws AssertionError on any failure, treating a failed business
 * lookup as impossible.
 */
package unnamed;

final class AtlasBusinessErrorHandler implements FailureCallback {
    static final FailureCallback INSTANCE = new AtlasBusinessErrorHandler();

    private AtlasBusinessErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        throw new AssertionError("AtlasBusinessFinder should never fail");
    }
}
