/*
 * Records the result of a constellation refresh in the shared sync request and turns it into a
 * worker result. It sets a sync status and copies the consent flag, subconfig and status code from
 * the returned state. It then branches on the status code: 0 or 5001 log success and return
 * success, while any other code logs a warning and returns failure. Both branches log the request
 * through logConstellationState before returning.
 */
package unnamed;

final class ConstellationSyncSuccessFunction implements Function {
    private final ConstellationSyncWorker worker;
    private final MessageBuilder requestBuilder;

    public ConstellationSyncSuccessFunction(ConstellationSyncWorker constellationSyncWorker, MessageBuilder messageBuilder) {
        this.worker = constellationSyncWorker;
        this.requestBuilder = messageBuilder;
    }

    @Override
    public final Object apply(Object obj) {
        ConstellationSyncWorker constellationSyncWorker = this.worker;
        MessageBuilder messageBuilder = this.requestBuilder;
        VerifiedCallState verifiedCallState = (VerifiedCallState) obj;
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        ConstellationSyncRequest constellationSyncRequest = (ConstellationSyncRequest) messageBuilder.instance;
        ConstellationSyncRequest constellationSyncRequest2 = ConstellationSyncRequest.DEFAULT_INSTANCE;
        // Set provisionally; each branch below writes its own final syncStatus.
        constellationSyncRequest.syncStatus = ProxyAuthenticator.toIndex(3);
        ConsentStatus forNumber = ConsentStatus.fromValue(verifiedCallState.version);
        // An unmapped consent value becomes CONSENT_STATUS_UNKNOWN. Only CONSENTED yields
        // consented true.
        if (forNumber == null) {
            forNumber = ConsentStatus.CONSENT_STATUS_UNKNOWN;
        }
        boolean consented = true;
        if (forNumber != ConsentStatus.CONSENTED) {
            consented = false;
        }
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        ((ConstellationSyncRequest) messageBuilder.instance).consented = consented;
        DurationMessage callScreeningSubconfig = verifiedCallState.timestamp;
        // A missing timestamp is replaced by the DurationMessage default, so the getClass null
        // check below never throws for it.
        if (callScreeningSubconfig == null) {
            callScreeningSubconfig = DurationMessage.c;
        }
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        ConstellationSyncRequest constellationSyncRequest3 = (ConstellationSyncRequest) messageBuilder.instance;
        callScreeningSubconfig.getClass();
        constellationSyncRequest3.subconfig = callScreeningSubconfig;
        int statusCode = verifiedCallState.status;
        // Stored before the branch, so both outcomes log the raw code.
        constellationSyncRequest3.statusCode = statusCode;
        // 0 and 5001 are the status codes treated as success.
        if (statusCode == 0 || statusCode == 5001) {
            ConstellationSyncWorker.LOGGER.atInfo().withLogSite("com/android/dialer/businessvoice/control/worker/ConstellationSyncWorker", "lambda$syncConstellation$2", 127, "ConstellationSyncWorker.java").log("Constellation token refreshed");
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            ((ConstellationSyncRequest) messageBuilder.instance).syncStatus = ProxyAuthenticator.toIndex(3);
            // Building the request in logConstellationState marks this builder as built; any later
            // write must go through the guard.
            constellationSyncWorker.logConstellationState(messageBuilder);
            return SpamListChecker.success();
        }
        // For example, status code 7 lands here: the request is logged with syncStatus index 4 and
        // the worker reports failure.
        ConstellationSyncWorker.LOGGER.atWarning().withLogSite("com/android/dialer/businessvoice/control/worker/ConstellationSyncWorker", "lambda$syncConstellation$2", 119, "ConstellationSyncWorker.java").log("Constellation api request failed, status code: %d", statusCode);
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        ((ConstellationSyncRequest) messageBuilder.instance).syncStatus = ProxyAuthenticator.toIndex(4);
        constellationSyncWorker.logConstellationState(messageBuilder);
        return SpamListChecker.failure();
    }
}
