/*
 * Update function for timestampStore: it copies the current PhoneLookupState, sets
 * lastLookupTimestampMillis from the contributor and marks it present with bit 1.
 */
package unnamed;

final class LookupTimestampWriter implements Function {
    private final CallerIdFeedbackPhoneLookupContributor contributor;

    public LookupTimestampWriter(CallerIdFeedbackPhoneLookupContributor contributor) {
        this.contributor = contributor;
    }

    @Override
    public final Object apply(Object input) {
        CallerIdFeedbackPhoneLookupContributor contributor = this.contributor;
        PhoneLookupState state = (PhoneLookupState) input;

        MessageBuilder builder = (MessageBuilder)state.dynamicMethod(5);
        // Merging the old state first keeps any fields this function does not touch.
        builder.mergeFrom(state);
        // Unboxes the contributor's Long, which throws NullPointerException if it is null;
        // onSuccessfulBulkUpdate only schedules this writer after checking that it is not.
        long timestamp = contributor.lastLookupTimestampMillis;

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        PhoneLookupState instance = (PhoneLookupState) builder.instance;
        PhoneLookupState defaultState = PhoneLookupState.DEFAULT_INSTANCE;

        instance.bitField0 |= 1;
        instance.lastLookupTimestampMillis = timestamp;

        return (PhoneLookupState) builder.build();
    }
}
