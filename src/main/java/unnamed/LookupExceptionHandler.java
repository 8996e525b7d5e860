/*
 * Turns a failure of the call-info query into an outcome. An RPC status of UNAUTHENTICATED
 * refreshes the auth token and reruns the query. Every other failure logs a warning, records an
 * event in most cases and returns the default SpamCheckResult. RPC errors are sorted by status
 * code and other exceptions by their own type. The handler is attached only in
 * CallInfoLookupContributor.lookup, so a retried query that fails again bypasses it and reaches
 * LookupFailureCallback.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

final class LookupExceptionHandler implements AsyncFunction {
    private final CallInfoLookupContributor contributor;
    private final String phoneNumber;

    public LookupExceptionHandler(CallInfoLookupContributor callInfoLookupContributor, String str) {
        this.contributor = callInfoLookupContributor;
        this.phoneNumber = str;
    }

    @Override
    public final ListenableFuture apply(Object th) {
        CallInfoLookupContributor callInfoLookupContributor = this.contributor;
        String str = this.phoneNumber;
        Exception exc = (Exception) th;
        // The RPC status code picks the log message and, for every code except CANCELLED, the
        // recorded event.
        if (exc instanceof RpcException) {
            RpcException rpcException = (RpcException) exc;
            switch (rpcException.getStatus().getCode()) {
                case UNAUTHENTICATED:
                    ((LogBuilder) ((LogBuilder) CallInfoLookupContributor.LOGGER.atWarning()).withCause(rpcException)).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "handleStatusRuntimeException", 253, "CallInfoLookupServicePhoneLookupContributor.java").log("Unauthenticated");
                    // Refresh the auth token, then run the lookup again.
                    AuthTokenProviderImpl authTokenProviderImpl = (AuthTokenProviderImpl) callInfoLookupContributor.authTokenProvider;
                    // The token request runs on the provider's executor, and when it completes
                    // RetryLookupCallback calls queryCallInfoLookupApi again. The retry's success
                    // or failure becomes this handler's result.
                    return FutureTransforms.transformAsync(FutureTransforms.submit(new AuthTokenRequest(authTokenProviderImpl), authTokenProviderImpl.executor), new RetryLookupCallback(callInfoLookupContributor, str), callInfoLookupContributor.executor);
                case DEADLINE_EXCEEDED:
                    ((LogBuilder) ((LogBuilder) CallInfoLookupContributor.LOGGER.atWarning()).withCause(rpcException)).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "handleStatusRuntimeException", 262, "CallInfoLookupServicePhoneLookupContributor.java").log("Timeout");
                    // An expired deadline, for example after the 7000 ms default, counts as a
                    // timeout event rather than a failure.
                    callInfoLookupContributor.eventLogger.logPrimaryEvent(DialerEventType.DIALER_GATEWAY_CALL_INFO_LOOKUP_SERVICE_PHONE_LOOKUP_TIMEOUT);
                    break;
                case CANCELLED:
                    ((LogBuilder) ((LogBuilder) CallInfoLookupContributor.LOGGER.atWarning()).withCause(rpcException)).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "handleStatusRuntimeException", 259, "CallInfoLookupServicePhoneLookupContributor.java").log("Canceled");
                    // Cancellation is logged, but no event is recorded.
                    break;
                default:
                    ((LogBuilder) ((LogBuilder) CallInfoLookupContributor.LOGGER.atWarning()).withCause(rpcException)).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "handleStatusRuntimeException", 267, "CallInfoLookupServicePhoneLookupContributor.java").log("Exception with code");
                    // Any other status code counts as a failure.
                    callInfoLookupContributor.eventLogger.logPrimaryEvent(DialerEventType.DIALER_GATEWAY_CALL_INFO_LOOKUP_SERVICE_PHONE_LOOKUP_FAILED);
                    break;
            }
        } else {
            // Wrapping makes exc the cause, so the checks below test the original exception's
            // type.
            RuntimeException runtimeException = new IllegalStateException(exc);
            if (runtimeException.getCause() instanceof TimeoutException) {
                ((LogBuilder) ((LogBuilder) CallInfoLookupContributor.LOGGER.atWarning()).withCause(runtimeException)).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "handleRuntimeException", 277, "CallInfoLookupServicePhoneLookupContributor.java").log("TimeoutException");
                // A TimeoutException counts as a timeout, and every other type falls through to
                // the failure event below.
                callInfoLookupContributor.eventLogger.logPrimaryEvent(DialerEventType.DIALER_GATEWAY_CALL_INFO_LOOKUP_SERVICE_PHONE_LOOKUP_TIMEOUT);
            } else {
                if (runtimeException.getCause() instanceof AuthException) {
                    ((LogBuilder) ((LogBuilder) CallInfoLookupContributor.LOGGER.atWarning()).withCause(runtimeException)).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "handleRuntimeException", 282, "CallInfoLookupServicePhoneLookupContributor.java").log("SpatulaAuthException");
                } else if (runtimeException.getCause() instanceof NullPointerException) {
                    ((LogBuilder) ((LogBuilder) CallInfoLookupContributor.LOGGER.atWarning()).withCause(runtimeException)).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "handleRuntimeException", 284, "CallInfoLookupServicePhoneLookupContributor.java").log("NullPointerException");
                } else {
                    ((LogBuilder) ((LogBuilder) CallInfoLookupContributor.LOGGER.atWarning()).withCause(runtimeException)).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "handleRuntimeException", 286, "CallInfoLookupServicePhoneLookupContributor.java").log("RuntimeException");
                }
                // The failure event is recorded once, whether the type is AuthException,
                // NullPointerException or anything else.
                callInfoLookupContributor.eventLogger.logPrimaryEvent(DialerEventType.DIALER_GATEWAY_CALL_INFO_LOOKUP_SERVICE_PHONE_LOOKUP_FAILED);
            }
        }
        // Every path except UNAUTHENTICATED ends here with the default result, so the caller sees
        // a successful future.
        return Futures.immediateFuture(SpamCheckResult.DEFAULT_INSTANCE);
    }
}
