/*
 * Final success step of fetchAndStore. It sets the refresh details' count from a
 * CacheRefreshStatus index and its label to the formatted timestamp of the newly stored cache. It
 * then completes with null, so fetchAndStore's future carries no value and callers read the
 * outcome from the builder.
 */
package unnamed;

final class SetDetailsTimestamp implements Function {
    private final MessageBuilder builder;

    public SetDetailsTimestamp(MessageBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object apply(Object obj) {
        MessageBuilder builder = this.builder;
        BusinessCacheProto cache = (BusinessCacheProto) obj;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CacheRefreshDetails details = (CacheRefreshDetails) builder.message;
        CacheRefreshDetails defaultDetails = CacheRefreshDetails.DEFAULT_INSTANCE;
        details.count = CacheRefreshStatus.toIndex(3);
        Timestamp timestamp2 = cache.timestamp;
        // A stored cache without a timestamp formats the default Timestamp rather than a null.
        if (timestamp2 == null) {
            timestamp2 = Timestamp.DEFAULT_INSTANCE;
        }
        String format = TimeValues.format(timestamp2);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CacheRefreshDetails details2 = (CacheRefreshDetails) builder.message;
        format.getClass();
        details2.label = format;
        return null;
    }
}
