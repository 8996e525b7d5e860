/*
 * Records the stored cache's age on the shared refresh details after a failed refresh, then fails
 * again with the original exception so the caller still sees the error. The stored timestamp is
 * formatted into the label. The count is set from a CacheRefreshStatus index that differs from the
 * one SetDetailsTimestamp uses on success.
 */
package unnamed;

final class RecordFailureDetails implements AsyncFunction {
    private final MessageBuilder builder;
    private final Exception exception;

    public RecordFailureDetails(MessageBuilder builder, Exception exception) {
        this.builder = builder;
        this.exception = exception;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        MessageBuilder builder = this.builder;
        Exception exception = this.exception;
        BusinessCacheProto businessCacheProto = (BusinessCacheProto) obj;
        Timestamp timestamp = businessCacheProto.timestamp;
        // A cache written without a timestamp has none, so the default Timestamp is formatted
        // instead of a null.
        if (timestamp == null) {
            timestamp = Timestamp.DEFAULT_INSTANCE;
        }
        String format = TimeValues.format(timestamp);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CacheRefreshDetails details = (CacheRefreshDetails) builder.message;
        CacheRefreshDetails defaultDetails = CacheRefreshDetails.DEFAULT_INSTANCE;
        format.getClass();
        details.label = format;
        details.count = CacheRefreshStatus.toIndex(4);
        return Futures.immediateFailedFuture(exception);
    }
}
