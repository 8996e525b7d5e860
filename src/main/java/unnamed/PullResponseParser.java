/*
 * Turns the optional gateway response from the pull lookup into a caller status request, or into a
 * failed future carrying VerificationException. Success needs both a present response and a
 * non-null status. A failure lets the later catch in the chain fall back to the default request.
 */
package unnamed;

import java.util.Optional;

final class PullResponseParser implements AsyncFunction {

    public static final AsyncFunction INSTANCE = new PullResponseParser();

    private PullResponseParser() {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VerificationException verificationException;
        Optional optional = (Optional) obj;
        if (!optional.isPresent()) {
            VerificationProvisioning.LOG.atInfo()
                    .withInjectedLogSite(
                            "com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning",
                            "lambda$lookupPullResponse$6",
                            251,
                            "VerificationProvisioning.java")
                    .log(
                            "no valid StreamingGatewayResponse found for %s",
                            FeatureKey.APOSTILLE);
            verificationException = new VerificationException("No StreamingGateway response");
        } else {
            AddMessageSpamSignalRequest gatewayResponse = (AddMessageSpamSignalRequest) optional.get();
            UpdateCallerStatusRequest response;
            // signalType 1 means the signal holds an UpdateCallerStatusRequest; any other type is
            // treated as the default request, which has no status and so fails below.
            if (gatewayResponse.signalType == 1) {
                response = (UpdateCallerStatusRequest) gatewayResponse.signal;
            } else {
                response = UpdateCallerStatusRequest.DEFAULT_INSTANCE;
            }
            CallerStatus result = response.status;
            LogBuilder logBuilder = VerificationProvisioning.LOG.atInfo();
            logBuilder.withInjectedLogSite(
                    "com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning",
                    "lambda$lookupPullResponse$6",
                    261,
                    "VerificationProvisioning.java"
            );
            logBuilder.log("StreamingGatewayResponse says call %s", result == null ? "Not verified" : "Verified");
            // Example: a present response with signalType 2 gives the default request, logs Not
            // verified, and yields the Not verified by pull response failure.
            if (result != null) {
                return Futures.immediateFuture(response);
            }
            verificationException = new VerificationException("Not verified by pull response");
        }
        return Futures.immediateFailedFuture(verificationException);
    }
}
