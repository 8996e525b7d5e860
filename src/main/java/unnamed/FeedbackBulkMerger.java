/*
 * Merges batch lookup results into an answer for every requested number. As a side effect, it sets
 * the contributor's lastLookupTimestampMillis to the newest entry time found.
 */
package unnamed;

import java.util.Iterator;

final class FeedbackBulkMerger implements Function {
    private final CallerIdFeedbackPhoneLookupContributor contributor;
    private final ImmutableMap feedbackByPhone;

    public FeedbackBulkMerger(CallerIdFeedbackPhoneLookupContributor contributor, ImmutableMap feedbackByPhone) {
        this.contributor = contributor;
        this.feedbackByPhone = feedbackByPhone;
    }

    @Override
    public final Object apply(Object results) {
        CallerIdFeedbackPhoneLookupContributor contributor = this.contributor;
        ImmutableMap requested = this.feedbackByPhone;
        // Keyed by phone number message; each value is a CallerIdEntry carrying its feedback info
        // and timestamp.
        ImmutableMap cachedFeedbackMultimap = (ImmutableMap) results;

        ImmutableMapBuilder builder = new ImmutableMapBuilder();
        Iterator iterator = requested.keySet().iterator();
        while (iterator.hasNext()) {
            ProtoMessage key = (ProtoMessage) iterator.next();
            if (cachedFeedbackMultimap.containsKey(key)) {
                builder.put(key, ((CallerIdEntry)cachedFeedbackMultimap.get(key)).callerIdFeedbackInfo);

                Long lastTimestamp = ((CallerIdEntry)cachedFeedbackMultimap.get(key)).timestamp;
                // Keeps the running maximum; for example, entries stamped 1,000 and 2,500 leave
                // 2,500 whatever their order.
                contributor.lastLookupTimestampMillis = contributor.lastLookupTimestampMillis == null ?
                        lastTimestamp.longValue() :
                        Math.max(lastTimestamp.longValue(), contributor.lastLookupTimestampMillis.longValue());
            } else {
                // Numbers without an entry get the default message, so the result has one key per
                // requested number.
                builder.put(key, AccountInfoMessage.DEFAULT_INSTANCE);
            }
        }

        // When no requested number matched, the current time is recorded instead.
        if (contributor.lastLookupTimestampMillis == null) {
            contributor.lastLookupTimestampMillis = Long.valueOf(System.currentTimeMillis());
        }

        return builder.build();
    }
}
