/*
 * Write action that builds the stored QueryBuilder into a statement and applies it in the
 * transaction it receives; WriteCallRecordingInfoFunction creates it.
 */
package unnamed;

final class WriteCallRecordingInfoAction
    implements WriteAction {
    private final QueryBuilder callInfo;

    public WriteCallRecordingInfoAction(QueryBuilder write) {
        this.callInfo = write;
    }

    @Override
    public final void execute(DatabaseTransaction transaction) {
        int version = CallRecordingStore.VERSION;
        QueryBuilder write = this.callInfo;

        transaction.apply(write.build());
    }
}
