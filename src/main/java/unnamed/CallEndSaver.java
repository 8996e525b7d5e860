/*
 * Runs after the call ends and stores the call's verification outcome under its creation time. It
 * reads the finished creation-time Optional and the provisioning's shared state:
 * verificationFailed, pushMode, businessInfo and the completed verificationFuture. From these it
 * writes one of three CallVerificationProto shapes through insertCallVerification: flags 4 with a
 * CallerVerificationInfo payload, flags 5 with a default ConsentRecordProto, or flags 6 with a
 * default ConsentStatusProto. Only the flags 4 and 5 path chains DatabaseSaveStep afterwards.
 */
package unnamed;

import java.util.Optional;

final class CallEndSaver implements AsyncCallable {
    private final VerificationProvisioning provisioning;
    /**
     * This future must already be done when call runs; VerificationProvisioning schedules this
     * only after both it and verificationFuture succeed.
     */
    private final ListenableFuture creationTimeFuture;

    public CallEndSaver(VerificationProvisioning verificationProvisioning,
                        ListenableFuture listenableFuture) {
        this.provisioning = verificationProvisioning;
        this.creationTimeFuture = listenableFuture;
    }

    @Override
    public final ListenableFuture call() {
        VerificationProvisioning verificationProvisioning = provisioning;
        Optional optional = (Optional) Futures.getDone(creationTimeFuture);
        // Without a creation time nothing is written, and the method falls through to the null
        // future.
        if (!optional.isPresent()) {
            VerificationProvisioning.LOG
                    .atWarning()
                    .withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning",
                            "lambda$saveVerificationResultToDatabase$7",
                            283, "VerificationProvisioning.java")
                    .log("call creation time not available");
        } else {
            long longValue = (Long) optional.get();
            // verificationFailed is set only by the pull fallback handler; when it is false,
            // verificationFuture holds a status request, possibly the default one with no status.
            if (!verificationProvisioning.verificationFailed.get()) {
                UpdateCallerStatusRequest updateCallerStatusRequest =
                        (UpdateCallerStatusRequest) Futures.getDone(
                                verificationProvisioning.verificationFuture);
                MessageBuilder builder =
                        CallVerificationProto.DEFAULT_INSTANCE.newBuilder();
                // pushMode is set by the push response handler; a call verified by pull, or never
                // looked up, leaves it false and is recorded as PULL_MODE.
                VerificationMode verificationMode =
                        verificationProvisioning.pushMode.get() ? VerificationMode.PUSH_MODE :
                                VerificationMode.PULL_MODE;
                // If the builder was already built, its instance is copied before being mutated,
                // so the earlier built message stays unchanged.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                CallVerificationProto callVerificationProto = (CallVerificationProto) builder.instance;
                callVerificationProto.requestId = verificationMode.number;
                callVerificationProto.verificationMode |= 8;
                CallerStatus verificationResult = updateCallerStatusRequest.status;
                // A non-null status means the push or pull lookup returned details; the default
                // request carries none.
                if (verificationResult != null) {
                    MessageBuilder builder2 =
                            CallerVerificationInfo.DEFAULT_INSTANCE.newBuilder();
                    String businessName = verificationResult.businessName;
                    if (builder2.isBuilt) {
                        builder2.copyOnWrite();
                        builder2.isBuilt = false;
                    }
                    CallerVerificationInfo callerVerificationInfo =
                            (CallerVerificationInfo) builder2.instance;
                    // Each getClass call throws NullPointerException on a null string, which fails
                    // this save; the caller only logs that failure.
                    businessName.getClass();
                    // Each field assignment also ORs a distinct bit (2, 8, 4, 1) into status, one
                    // bit per field set.
                    callerVerificationInfo.status |= 2;
                    callerVerificationInfo.logoUrl = businessName;
                    // Uses the number from the business cache when it is present, and an empty
                    // string otherwise.
                    String phoneNumber = verificationProvisioning.businessInfo.isPresent() ?
                            ((VerifiedCallNumber) verificationProvisioning.businessInfo.get()).number : "";
                    if (builder2.isBuilt) {
                        builder2.copyOnWrite();
                        builder2.isBuilt = false;
                    }
                    CallerVerificationInfo callerVerificationInfo2 =
                            (CallerVerificationInfo) builder2.instance;
                    phoneNumber.getClass();
                    callerVerificationInfo2.status |= 8;
                    callerVerificationInfo2.phoneNumberE164 =
                            phoneNumber;
                    String logoUrl = verificationResult.logoUrl;
                    logoUrl.getClass();
                    callerVerificationInfo2.status |= 4;
                    callerVerificationInfo2.businessId =
                            logoUrl;
                    String reasonText = verificationResult.callReason;
                    reasonText.getClass();
                    callerVerificationInfo2.status |= 1;
                    callerVerificationInfo2.displayName =
                            reasonText;
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    CallVerificationProto callVerificationProto2 = (CallVerificationProto) builder.instance;
                    CallerVerificationInfo callerVerificationInfo3 = (CallerVerificationInfo) builder2.build();
                    callerVerificationInfo3.getClass();
                    callVerificationProto2.payload = callerVerificationInfo3;
                    callVerificationProto2.flags = 4;
                } else {
                    // No status: store flags 5 with a default ConsentRecordProto payload.
                    ConsentRecordProto consentRecordProto = ConsentRecordProto.DEFAULT_INSTANCE;
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    CallVerificationProto callVerificationProto3 = (CallVerificationProto) builder.instance;
                    consentRecordProto.getClass();
                    callVerificationProto3.payload = consentRecordProto;
                    callVerificationProto3.flags = 5;
                }
                // After the insert succeeds, DatabaseSaveStep refreshes the annotated call log on
                // the light executor.
                return ChainedFuture.from(
                        verificationProvisioning.callLogWriter.insertCallVerification(longValue,
                                (CallVerificationProto) builder.build()))
                        .transform(new DatabaseSaveStep(verificationProvisioning),
                                verificationProvisioning.lightExecutor);
            } else if (verificationProvisioning.businessInfo.isPresent()) {
                VerificationTable dao = verificationProvisioning.callLogWriter;
                MessageBuilder builder =
                        CallVerificationProto.DEFAULT_INSTANCE.newBuilder();
                ConsentStatusProto consentStatusProto = ConsentStatusProto.DEFAULT_INSTANCE;
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                CallVerificationProto callVerificationProto4 = (CallVerificationProto) builder.instance;
                consentStatusProto.getClass();
                callVerificationProto4.payload = consentStatusProto;
                callVerificationProto4.flags = 6;
                return dao.insertCallVerification(
                        longValue,
                        (CallVerificationProto) builder.build());
            }
        }
        // Reached when the creation time is missing, or when verification failed for a number
        // absent from the business cache.
        return ImmediateFuture.NULL;
    }
}
