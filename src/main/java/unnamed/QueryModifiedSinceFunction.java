/*
 * Given an open DatabaseConnection, reads the rows modified after the stored time through
 * QueryDetailsModifiedSinceAction, giving a future map from creation time to CallRecordingInfo.
 */
package unnamed;

public final class QueryModifiedSinceFunction
    implements AsyncFunction {
    private final long timestampMillis;

    public QueryModifiedSinceFunction(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        long timestampMillis = this.timestampMillis;
        return ((DatabaseConnection) obj).read(new QueryDetailsModifiedSinceAction(timestampMillis));
    }
}
