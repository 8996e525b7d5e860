/*
 * Persists a finished spam verdict through the owner's metricsLogger store, keyed by the input's
 * creation time. On success the CallSession is wrapped in SpamStatusDetails with the screening
 * type number. That is wrapped in turn in a SpamStatusRecord together with the creation time and
 * call id. On failure the error is only logged and nothing is stored.
 */
package unnamed;

final class VerdictPersistCallback implements FutureCallback {
    final EmbeddingSpamImpl owner;
    final EmbeddingSpamVerdictInput info;

    public VerdictPersistCallback(EmbeddingSpamImpl owner, EmbeddingSpamVerdictInput info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logApi = (LogBuilder) EmbeddingSpamImpl.logger.atSevere();
        logApi.withCause(th);
        logApi.X("com/android/dialer/embeddingspam/impl/EmbeddingSpamImpl$1", "onFailure", 171, "EmbeddingSpamImpl.java");
        logApi.q("embedding spam verdict generation failed.");
    }

    @Override
    public final void onSuccess(Object obj) {
        CallSession callSession = (CallSession) obj;
        LogBuilder logApi = (LogBuilder) EmbeddingSpamImpl.logger.atInfo();
        logApi.X("com/android/dialer/embeddingspam/impl/EmbeddingSpamImpl$1", "onSuccess", 156, "EmbeddingSpamImpl.java");
        logApi.q("persisting embedding spam status");
        SpamStatusStore spamStatusStore = this.owner.metricsLogger;
        // The key is the decimal creation time, so 1500 gives "1500" and two inputs created in the
        // same millisecond share a key.
        String key = String.valueOf(this.info.creationTimeMillis);
        MessageBuilder recordBuilder = SpamStatusRecord.defaultInstance.n();
        long creationTime = this.info.creationTimeMillis;
        if (recordBuilder.c) {
            recordBuilder.l();
            recordBuilder.c = false;
        }
        SpamStatusRecord record = (SpamStatusRecord) recordBuilder.b;
        record.presenceBits |= 1;
        record.creationTimeMillis = creationTime;
        MessageBuilder detailsBuilder = SpamStatusDetails.defaultInstance.n();
        if (detailsBuilder.c) {
            detailsBuilder.l();
            detailsBuilder.c = false;
        }
        SpamStatusDetails details = (SpamStatusDetails) detailsBuilder.b;
        // getClass throws NullPointerException for a null verdict, so no record is stored without
        // one.
        callSession.getClass();
        details.verdict = callSession;
        // Both assignments start from bits, so the final value keeps bit 1 (verdict) and adds bit
        // 2 (screening type).
        int bits = details.presenceBits | 1;
        details.presenceBits = bits;
        details.screeningType = this.info.screeningType.number;
        details.presenceBits = bits | 2;
        if (recordBuilder.c) {
            recordBuilder.l();
            recordBuilder.c = false;
        }
        SpamStatusRecord recordWithDetails = (SpamStatusRecord) recordBuilder.b;
        SpamStatusDetails builtDetails = (SpamStatusDetails) detailsBuilder.build();
        builtDetails.getClass();
        recordWithDetails.details = builtDetails;
        recordWithDetails.presenceBits |= 16;
        String callId = this.info.callId;
        if (recordBuilder.c) {
            recordBuilder.l();
            recordBuilder.c = false;
        }
        SpamStatusRecord recordWithCallId = (SpamStatusRecord) recordBuilder.b;
        // A null callId likewise throws before persist is reached; the stored record carries bits
        // 1, 16 and 32 for creation time, details and call id.
        callId.getClass();
        recordWithCallId.presenceBits |= 32;
        recordWithCallId.callId = callId;
        spamStatusStore.persist(key, (SpamStatusRecord) recordBuilder.build());
    }
}
