/*
 * Future callback whose failure path logs the Throwable as a warning that building and sending the
 * notification with the call verifier failed. A successful result is ignored.
 */
package unnamed;

final class VerificationFailureListener implements FutureCallback {
    public VerificationFailureListener() {}

    @Override
    public final void onFailure(Throwable throwable) {
        ((LogBuilder) LegacyStatusBarNotifier.LOG.atWarning()).withCause(throwable).withInjectedLogSite("com/android/incallui/LegacyStatusBarNotifier$1", "onFailure", 318, "LegacyStatusBarNotifier.java").log("buildAndSendNotification with CallVerifier failed.");
    }

    @Override
    public final void onSuccess(Object result) {}
}
