/*
 * Decides canLookup from the stored PhoneLookupState. A zero timestamp answers true at once;
 * otherwise the database preferences are read, and IsNewerThanFn, given the stored timestamp,
 * turns them into the result on the database executor.
 */
package unnamed;

final class LookupTimestampReader implements AsyncFunction {
    private final CallerIdFeedbackPhoneLookupContributor contributor;

    public LookupTimestampReader(CallerIdFeedbackPhoneLookupContributor contributor) {
        this.contributor = contributor;
    }

    @Override
    public final ListenableFuture apply(Object state) {
        CallerIdFeedbackPhoneLookupContributor contributor = this.contributor;
        // Zero is the value of a state whose timestamp was never set, such as the default
        // instance.
        long lastLookupTimestamp = ((PhoneLookupState) state).lastLookupTimestampMillis;

        LogBuilder logBuilder = (LogBuilder) CallerIdFeedbackPhoneLookupContributor.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/calleridfeedback/impl/phonelookup/CallerIdFeedbackPhoneLookupContributor", "", 73, "CallerIdFeedbackPhoneLookupContributor.java");
        // Logged before the branch, so both outcomes show the value that was read.
        logBuilder.log("Read lastLookupTimestamp:%d", lastLookupTimestamp);

        ListenableFuture future;
        if (lastLookupTimestamp == 0) {
            future = Futures.immediateFuture(Boolean.valueOf(true));
        } else {
            CallerIdFeedbackDatabase database = contributor.database;
            ChainedFuture chain = ChainedFuture.from(database.preferences.read());
            IsNewerThanFn transformFn = new IsNewerThanFn(lastLookupTimestamp);
            ListeningExecutorService executor = database.executor;
            future = chain.transform(transformFn, executor);
        }
        return future;
    }
}
