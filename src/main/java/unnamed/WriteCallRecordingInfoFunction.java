/*
 * Given an open DatabaseConnection, writes the stored QueryBuilder's statement through
 * WriteCallRecordingInfoAction and returns the future of that write.
 */
package unnamed;

public final class WriteCallRecordingInfoFunction
    implements AsyncFunction {
    private final QueryBuilder callInfo;

    public WriteCallRecordingInfoFunction(QueryBuilder write) {
        this.callInfo = write;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        QueryBuilder write = this.callInfo;
        return ((DatabaseConnection) obj).write(new WriteCallRecordingInfoAction(write));
    }
}
