/*
 * Stateless failure callback, shared through INSTANCE, that logs a failed bottom-sheet promotion
 * check at severe level with the throwable attached as cause. It does not rethrow.
 */
package unnamed;

final class BottomSheetErrorHandler implements FailureCallback {
    static final FailureCallback INSTANCE = new BottomSheetErrorHandler();

    private BottomSheetErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logBuilder = MainActivityPeer.LOG.atSevere();
        logBuilder.withCause(th);
        logBuilder.withInjectedLogSite("com/android/dialer/main/impl/MainActivityPeer", "lambda$checkForBottomSheetPromotionAsync$12", 1085, "MainActivityPeer.java");
        logBuilder.log("checkForBottomSheetPromotionAsync failed");
    }
}
