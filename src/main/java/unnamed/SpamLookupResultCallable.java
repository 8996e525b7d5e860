/*
 * Turns a finished local lookup message and a finished header string into a remote spam-status
 * query and returns the resulting status future. It builds request options, records the queried
 * event, issues an API call with the spam-lookup feature, wraps the result, applies the shared
 * timeout, and maps it through SpamStatusMapper. An exception from the call, the timeout or the
 * mapping is caught and replaced with NOT_SPAM by SpamQueryFailureFunction.
 */
package unnamed;

import com.google.android.gms.telephonyspam.SpamLookupResult;

final class SpamLookupResultCallable implements AsyncCallable<SpamStatus> {
    private final ListenableFuture<String> number;
    private final GcoreSpam spam;
    private final ListenableFuture<ProtoMessage> sipHeaders;

    public SpamLookupResultCallable(GcoreSpam spam, ListenableFuture sipHeaders, ListenableFuture number) {
        this.spam = spam;
        this.sipHeaders = sipHeaders;
        this.number = number;
    }

    @Override
    public ListenableFuture<SpamStatus> call() {
        GcoreSpam spam = this.spam;
        ListenableFuture<ProtoMessage> sipHeadersFuture = this.sipHeaders;
        ListenableFuture<String> numberFuture = this.number;
        // getDone needs both futures to be complete. SpamContactBranchFunction makes sure of this
        // by running this callable only after whenAllSucceed.
        ProtoMessage modelWrapper = (ProtoMessage) Futures.getDone(sipHeadersFuture);
        String number = (String) Futures.getDone(numberFuture);
        LogBuilder logBuilder = (LogBuilder) GcoreSpam.logger.atDebug();
        logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam", "checkSpamStatusInternal", 267, "GcoreSpam.java");
        logBuilder.log("number: %s, sipHeaders: %s", LogUtil.redact(modelWrapper), LogUtil.redact(number));
        EntryPoints.checkMainThread();
        SpamStatusRecord2 spamStatusRecord2 = new SpamStatusRecord2();
        // e164Formatted is set to false and then overwritten from the lookup message's hasDefault.
        // The check below throws IllegalStateException naming e164Formatted only if it ends up
        // null.
        spamStatusRecord2.setE164Formatted(false);
        spamStatusRecord2.clientAppPackageName = spam.appContext.getPackageName();
        spamStatusRecord2.setE164Formatted(modelWrapper.hasDefault);
        spamStatusRecord2.sipHeader = number;
        String missingProperties = "";
        if (spamStatusRecord2.e164Formatted == null) {
            missingProperties = " e164Formatted";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
        }
        LookupSpamStatusOptions options = new LookupSpamStatusOptions(spamStatusRecord2.clientAppPackageName, spamStatusRecord2.e164Formatted, spamStatusRecord2.sipHeader);
        // The queried event is recorded before the remote call starts, so it counts each attempt
        // whether or not the attempt succeeds.
        spam.eventLogger.logSecondaryEvent(CallEventType.GCORE_SPAM_QUERIED);
        SpamLookupClient modelWrapper2 = spam.modelWrapper;
        String label = modelWrapper.label;
        ScreenshotUtils model = modelWrapper2.model;
        SpamStatusRequest request = new SpamStatusRequest(options.clientAppPackageName, null, options.e164Formatted, options.sipHeader);
        ApiCallBuilder callBuilder = ApiCall.builder();
        callBuilder.setExecute(new SpamLookupRemoteCall(label, request));
        callBuilder.features = new ApiFeature[] { SpamFeatures.SPAM_LOOKUP };
        ApiCall build = callBuilder.build();

        // Mapping runs on the direct executor. A status code that SpamStatusMapper rejects with
        // IllegalArgumentException fails this future and is then handled by the catching step
        // below.
        ListenableFuture<SpamStatus> mappedSpamStatusFuture = FutureTransforms.transform(spam.withTimeout(TaskFutures.toListenableFuture(model.doRead(build), result -> new GcoreSpamLookupResult((SpamLookupResult) result))), Callables.wrapFunction(new SpamStatusMapper(modelWrapper)), DirectExecutor.INSTANCE);
        // This callback only handles success and its onFailure is empty, so failures are logged by
        // the catching function instead.
        FutureTransforms.addCallback(mappedSpamStatusFuture, new SpamQuerySuccessCallback(spam, modelWrapper), DirectExecutor.INSTANCE);
        return FutureTransforms.catching(mappedSpamStatusFuture, Exception.class, Callables.wrapFunction(new SpamQueryFailureFunction(spam, modelWrapper)), DirectExecutor.INSTANCE);
    }
}
