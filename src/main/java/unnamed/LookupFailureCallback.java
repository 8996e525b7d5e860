/*
 * The last guard on CallInfoLookupContributor.lookup. Any Exception that gets past the inner
 * handler, such as a failed retry, is logged at info, counted as a failure event and replaced by
 * the default SpamCheckResult.
 */
package unnamed;

final class LookupFailureCallback implements AsyncFunction {
    private final CallInfoLookupContributor contributor;

    public LookupFailureCallback(CallInfoLookupContributor callInfoLookupContributor) {
        this.contributor = callInfoLookupContributor;
    }

    @Override
    public final ListenableFuture apply(Object th) {
        CallInfoLookupContributor callInfoLookupContributor = this.contributor;
        Exception exc = (Exception) th;
        ((LogBuilder) CallInfoLookupContributor.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "lambda$lookup$0", 122, "CallInfoLookupServicePhoneLookupContributor.java").log("lookup for call failed");
        callInfoLookupContributor.eventLogger.logPrimaryEvent(DialerEventType.DIALER_GATEWAY_CALL_INFO_LOOKUP_SERVICE_PHONE_LOOKUP_FAILED);
        // The exception itself is not attached to the log entry; only the fixed message is logged.
        return Futures.immediateFuture(SpamCheckResult.DEFAULT_INSTANCE);
    }
}
