package unnamed;

final class WriteCallRecordingInfoAction
    implements WriteAction {
    private final DatabaseWrite callInfo;

    public WriteCallRecordingInfoAction(DatabaseWrite write) {
        this.callInfo = write;
    }

    @Override
    public final void execute(DatabaseTransaction transaction) {
        int version = CallRecordingStore.VERSION;
        DatabaseWrite write = this.callInfo;

        transaction.apply(write.build());
    }
}
