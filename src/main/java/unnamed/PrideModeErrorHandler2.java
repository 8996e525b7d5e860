/*
 * Singleton failure callback that logs a failed pride-mode lookup at severe level with the
 * exception attached as its cause, and does nothing else.
 */
package unnamed;

final class PrideModeErrorHandler2 implements FailureCallback {
    static final FailureCallback INSTANCE = new PrideModeErrorHandler2();

    private PrideModeErrorHandler2() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder b = (LogBuilder) InCallFragment2.LOGGER.atSevere();
        b.withCause(th);
        b.X("com/android/incallui/incall/impl/InCallFragment", "lambda$showOrHidePrideCallAnimation$10", 632, "InCallFragment.java");
        b.q("failed to get pride mode");
    }
}
