package unnamed;

public final class WriteCallRecordingInfoFunction
    implements AsyncFunction {
    private final DatabaseWrite callInfo;

    public WriteCallRecordingInfoFunction(DatabaseWrite write) {
        this.callInfo = write;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        DatabaseWrite write = this.callInfo;
        return ((DatabaseConnection) obj).write(new WriteCallRecordingInfoAction(write));
    }
}
