/*
 * Async step that receives an Integer state and compares it with the state given at construction.
 * On a match it requests an update from the client; any other state yields a failed future with
 * IllegalStateException.
 */
package unnamed;

final class DuoStateCheckFunction
        implements AsyncFunction {
    private final DuoKitImpl duo;
    private final int expectedState;

    public DuoStateCheckFunction(DuoKitImpl paramDuoKitImpl, int paramInt) {
        this.duo = paramDuoKitImpl;
        this.expectedState = paramInt;
    }

    public final ListenableFuture apply(Object paramObject) {
        DuoKitImpl localDuoKitImpl = this.duo;
        int i = this.expectedState;
        int j = ((Integer) paramObject).intValue();
        ListenableFuture localObject;
        if (j == i) {
            localObject = TaskFutures.toFuture(((DuoClientStub) localDuoKitImpl.duoClient.get()).requestUpdate());
        } else {
            // For example, expected 2 and actual 5 gives "Duo is in an unexpected state. Expected:
            // 2, Actual: 5".
            String str = String.format("Duo is in an unexpected state. Expected: %s, Actual: %s", new Object[]{Integer.valueOf(i), Integer.valueOf(j)});
            localObject = Futures.immediateFailedFuture(new IllegalStateException(str));
        }
        return localObject;
    }
}
