/*
 * Runs after the call direction and the business cache lookup have both succeeded, and decides how
 * the call is verified. Any call that is not incoming resolves straight to the given default
 * request. For an incoming call it records the cache result in businessInfo and, if a number was
 * found, replaces remoteNumber with it. It then chains a push lookup and a push-response
 * conversion, followed by two fallbacks: a pull lookup when push fails, then the default request
 * with verificationFailed set.
 */
package unnamed;

import java.util.Optional;

final class IncomingCallProcessor implements AsyncCallable {
    private final VerificationProvisioning provisioning;
    private final ListenableFuture callDetailsFuture;
    /**
     * The result for calls that are not incoming; VerificationProvisioning passes the default
     * request.
     */
    private final UpdateCallerStatusRequest defaultResult;
    private final ListenableFuture businessCacheFuture;

    public IncomingCallProcessor(VerificationProvisioning verificationProvisioning,
                                 ListenableFuture listenableFuture,
                                 UpdateCallerStatusRequest updateCallerStatusRequest,
                                 ListenableFuture listenableFuture1) {
        this.provisioning = verificationProvisioning;
        this.callDetailsFuture = listenableFuture;
        this.defaultResult = updateCallerStatusRequest;
        this.businessCacheFuture = listenableFuture1;
    }

    @Override
    public final ListenableFuture call() {
        VerificationProvisioning verificationProvisioning = provisioning;
        ListenableFuture listenableFuture = callDetailsFuture;
        UpdateCallerStatusRequest updateCallerStatusRequest = defaultResult;
        ListenableFuture listenableFuture2 = businessCacheFuture;
        // getDone is safe here because whenAllSucceed runs this callable only after both input
        // futures succeed.
        if ((CallDirection) Futures.getDone(listenableFuture) != CallDirection.INCOMING) {
            VerificationProvisioning.LOG.atInfo()
                    .withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning",
                            "lambda$processCall$0", 175, "VerificationProvisioning.java")
                    .log("Not an incoming call");
            return Futures.immediateFuture(updateCallerStatusRequest);
        } else {
            // Written here and read later by the push failure handler and CallEndSaver, so it must
            // be set before the lookup chain starts.
            verificationProvisioning.businessInfo =
                    (Optional) Futures.getDone(listenableFuture2);
            if (!verificationProvisioning.businessInfo.isPresent()) {
                VerificationProvisioning.LOG.atInfo()
                        .withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning",
                                "lambda$processCall$0", 181, "VerificationProvisioning.java")
                        .log("Not present in business cache");
            } else {
                // The cached number replaces the call's own number, both for the lookup below and
                // for the cache refresh when the call ends.
                verificationProvisioning.remoteNumber =
                        ((VerifiedCallNumber) verificationProvisioning.businessInfo.get()).number;
            }
            // Looks up the number using the SIM country code; this future and the creation-time
            // future together feed PushLookupStep.
            ListenableFuture loadUniqueRequestFuture =
                    verificationProvisioning.dataSource.lookup(verificationProvisioning.remoteNumber,
                            verificationProvisioning.clock.getSimCountryCode());
            // pendingFutureProvider is memoized, so this is the same future CallEndSaver later
            // waits on.
            ListenableFuture pendingFuture =
                    (ListenableFuture) verificationProvisioning.pendingFutureProvider.get();
            ListenableFuture lookupFuture =
                    FutureTransforms.transformAsync(
                            FutureTransforms.whenAllSucceed(loadUniqueRequestFuture, pendingFuture)
                                    .callAsync(
                                            new PushLookupStep(verificationProvisioning, pendingFuture,
                                                    loadUniqueRequestFuture),
                                            verificationProvisioning.lightExecutor),
                            new PushResponseHandler(verificationProvisioning),
                            verificationProvisioning.lightExecutor);

            // Push failures go first to PushVerificationFailureHandler, which may start a pull
            // lookup; anything still failing reaches PullVerificationFailureHandler, which returns
            // the default request.
            return ChainedFuture.from(lookupFuture)
                    .catchingAsync(Exception.class,
                            new PushVerificationFailureHandler(verificationProvisioning),
                            verificationProvisioning.lightExecutor)
                    .catching(Exception.class,
                            new PullVerificationFailureHandler(verificationProvisioning),
                            verificationProvisioning.lightExecutor);
        }
    }
}
