/*
 * Plugs caller ID feedback into a phone lookup pipeline. A single lookup reads one row through the
 * database and turns a miss into the default AccountInfoMessage. A batch lookup resolves an index
 * from the database's featureStore, reads the matching entries and merges them with
 * FeedbackBulkMerger, which records the newest entry time in lastLookupTimestampMillis.
 * onSuccessfulBulkUpdate then persists that time into timestampStore, and canLookup checks the
 * persisted time against the database preferences through LookupTimestampReader. populate and
 * extractInfo write and read the feedbackInfo field of a CallerIdResponse.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;

public final class CallerIdFeedbackPhoneLookupContributor implements PhoneLookupContributor {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/calleridfeedback/impl/phonelookup/CallerIdFeedbackPhoneLookupContributor");
    /**
     * Shared between calls: lookupBatch clears it, FeedbackBulkMerger sets it, and
     * onSuccessfulBulkUpdate and LookupTimestampWriter read it, so a batch lookup must finish
     * before the bulk update hook runs.
     */
    public Long lastLookupTimestampMillis;
    private final ListeningExecutorService executor;
    /**
     * Holds a PhoneLookupState, since both LookupTimestampReader and LookupTimestampWriter cast
     * its contents to that type.
     */
    private final ProtoStore timestampStore;
    public final CallerIdFeedbackDatabase database;

    public CallerIdFeedbackPhoneLookupContributor(ListeningExecutorService executor, ProtoStore timestampStore, CallerIdFeedbackDatabase database) {
        this.executor = executor;
        this.timestampStore = timestampStore;
        this.database = database;
    }

    @Override
    public final ListenableFuture lookup(ProtoMessage phoneNumber) {
        Preconditions.checkNotNull(phoneNumber);
        ListenableFuture feedbackFuture = database.findFeedbackInfo(phoneNumber.label);
        return FutureTransforms.transform(feedbackFuture, OptionalFeedbackExtractor.INSTANCE, executor);
    }

    @Override
    public final ListenableFuture canLookup(ImmutableSet phoneNumbers) {
        ChainedFuture chain = ChainedFuture.from(timestampStore.read());
        LookupTimestampReader timestampReader = new LookupTimestampReader(this);
        return chain.transformAsync(timestampReader, executor);
    }

    @Override
    public final ListenableFuture lookupBatch(ImmutableMap feedbackByPhone) {
        // Cleared so the merger's running maximum covers this batch only.
        lastLookupTimestampMillis = null;

        CallerIdFeedbackDatabase database = this.database;
        ImmutableSet phoneNumbers = feedbackByPhone.keySet();
        // An empty key set yields an empty map without reaching featureStore or the table.
        ListenableFuture indexFuture = phoneNumbers.isEmpty() ?
                Futures.immediateFuture(EmptyImmutableMap.INSTANCE) :
                FutureTransforms.transformAsync(database.featureStore.buildIndex(phoneNumbers), new ReadEntriesForNumbersFn(database), database.executor);

        ChainedFuture chain = ChainedFuture.from(indexFuture);
        FeedbackBulkMerger merger = new FeedbackBulkMerger(this, feedbackByPhone);

        return chain.transform(merger, executor);
    }

    @Override
    public final ListenableFuture onSuccessfulBulkUpdate() {
        // Null means no merge has run since construction or since the reset in lookupBatch, so
        // nothing is written and a completed null future is returned.
        if (lastLookupTimestampMillis != null) {
            LogBuilder logBuilder = (LogBuilder)LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/calleridfeedback/impl/phonelookup/CallerIdFeedbackPhoneLookupContributor", "onSuccessfulBulkUpdate", 133, "CallerIdFeedbackPhoneLookupContributor.java");
            logBuilder.log("Writing timestampOfLastCallerIdFeedbackLookup : %d", lastLookupTimestampMillis);

            LookupTimestampWriter writer = new LookupTimestampWriter(this);
            return timestampStore.update(writer, executor);
        }
        return ImmediateFuture.NULL;
    }

    @Override
    public final String getName() {
        return "CallerIdFeedbackPhoneLookup";
    }

    @Override
    public final Object extractInfo(CallerIdResponse response) {
        AccountInfoMessage feedbackInfo = response.feedbackInfo;
        return feedbackInfo == null ? AccountInfoMessage.DEFAULT_INSTANCE : feedbackInfo;
    }

    @Override
    public final ListenableFuture lookupForCall(Context context, Call call) {
        return ViewUtils.submitCallTask(this, context, call);
    }

    @Override
    public final void populate(MessageBuilder builder, Object input) {
        AccountInfoMessage feedbackInfo = (AccountInfoMessage) input;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CallerIdResponse response = (CallerIdResponse) builder.instance;
        CallerIdResponse defaultResponse = CallerIdResponse.DEFAULT_INSTANCE;
        feedbackInfo.getClass();
        response.feedbackInfo = feedbackInfo;
        int bits = response.bitField0;
        // Bit 1024 marks feedbackInfo as present; the getClass() call above rejects a null input
        // with NullPointerException.
        response.bitField0 = bits | 1024;
    }
}
